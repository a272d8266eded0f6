/*
 * Handles the keyboard button of the caption toolbar. It highlights that button, resets the other
 * six to their selector, and toggles the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

//Toggle Keyboard Click Listener
class ToggleKeyboardClickListener4 implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    ToggleKeyboardClickListener4(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        // Among the seven toolbar buttons, only this one receives the pressed color.
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The input method service is looked up from the activity on every tap rather than kept.
        InputMethodManager imgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike the other tabs, which call hideKeyboard, this toggles the soft keyboard through
        // the system service, passing a forced show flag and an implicit-only hide flag.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
