/*
 * Gives the keyboard icon the pressed background, resets the other six toolbar icons to the
 * selector, and toggles the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener3 implements
        View.OnClickListener {
    final CollageEditorActivity104new editor;

    KeyboardToggleClickListener3(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so
        // repeated clicks alternate. The grid panels are left untouched.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
