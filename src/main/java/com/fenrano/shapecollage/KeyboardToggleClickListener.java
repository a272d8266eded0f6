/*
 * Handles the keyboard button in the text editor: it marks this button as the pressed one in the
 * toolbar and asks the input method manager to toggle the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final CollageEditorActivity7 owner;

    KeyboardToggleClickListener(CollageEditorActivity7 owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.textureButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // toggleSoftInput shows the keyboard when it is hidden and hides it when shown, so a
        // second tap closes it; the option lists keep their visibility, unlike in the other tab
        // listeners.
        InputMethodManager inputMethodManager = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
