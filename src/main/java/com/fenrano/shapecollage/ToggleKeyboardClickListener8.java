/*
 * Marks the keyboard icon as pressed and every other toolbar icon as plain, then toggles the soft
 * keyboard through the system input method service. Toggling shows the keyboard if it is hidden
 * and hides it if it is shown, so repeated clicks alternate, while the keyboard icon stays
 * highlighted either way.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener8
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    ToggleKeyboardClickListener8(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the panel buttons, this click hides no grid and installs no adapter; it changes
        // only the icon backgrounds and the keyboard state.
        this.activity.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager)this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
