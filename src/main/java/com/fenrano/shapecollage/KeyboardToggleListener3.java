/*
 * Makes the keyboard the active text tool. It marks the keyboard button as pressed, resets the
 * other six toolbar buttons, and toggles the soft keyboard through the system input method
 * service.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener3 implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    KeyboardToggleListener3(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager mgr = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so a second click hides a keyboard
        // the first click showed. The text field's focus is not touched here.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
