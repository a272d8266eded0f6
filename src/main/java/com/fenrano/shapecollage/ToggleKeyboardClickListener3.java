/*
 * Shows or hides the soft keyboard when the keyboard button on the card text screen is clicked. It
 * marks that button as pressed and resets the six other toolbar buttons.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener3 implements View.OnClickListener {
    final CardTextActivity activity;

    ToggleKeyboardClickListener3(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard with SHOW_FORCED if it is hidden. If it is showing,
        // HIDE_IMPLICIT_ONLY hides it only when it was not shown explicitly. Unlike the panel
        // buttons, this click changes no grid or row visibility.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
