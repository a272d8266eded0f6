/*
 * Keyboard tab of the text editor: highlights the keyboard icon and toggles the soft keyboard
 * through the system input method service.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener4 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    KeyboardToggleClickListener4(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the keyboard icon gets the pressed background and the other six are reset. Grid
        // visibility is left as it was, unlike the other tabs.
        editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard with SHOW_FORCED when it is hidden; when it is shown, a hide is
        // requested with HIDE_IMPLICIT_ONLY.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
