/*
 * Marks the keyboard button pressed, resets the other six toolbar buttons, and toggles the soft
 * keyboard through the system InputMethodManager. The panel grids and layouts are left as they
 * were.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements View.OnClickListener {
    final PhotoCollageActivity owner;

    ShowKeyboardListener(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }

    @Override
    public void onClick(View v)
    {
        // set highlight

        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // show keyboard
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the keyboard, so a click while the keyboard is already shown can
        // close it instead of opening it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
