/*
 * Click handler that highlights alignButton, resets the other toolbar buttons and cycles the text
 * field's alignment, keeping the current alignment in the activity's initialIndex.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class ToggleAlignClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;


   ToggleAlignClickListener(CollageEditorActivity5 p) {this.activity=p;}

    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // State 1 means centered, 2 left and 3 right. Each click moves 1 to 2, 2 to 3 and 3 back
        // to 1, and sets the matching gravity and icon. Two clicks starting from 1 therefore reach
        // 3, right-aligned.
        if (activity.initialIndex == 1) {
            activity.initialIndex = 2;
            activity.fontEditText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
            return;
        } else if (activity.initialIndex == 2) {
            activity.initialIndex = 3;
            activity.fontEditText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
            return;
        } else if (activity.initialIndex == 3) {
            activity.initialIndex = 1;
            activity.fontEditText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
            return;
        } else {
            return;
        }
    }
}
