/*
 * Handles the keyboard tab of the text editor. It marks keyboardButton as pressed, resets the
 * other six buttons, and toggles the soft keyboard through InputMethodManager.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener2 implements View.OnClickListener{
    final CardEditorActivity2 activity;
    ToggleKeyboardClickListener2(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise. Unlike the
        // other tabs, this one leaves grid visibility as the previous tab set it.
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
