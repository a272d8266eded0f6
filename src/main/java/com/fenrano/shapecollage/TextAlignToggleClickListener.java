/*
 * Cycles the caption's alignment on each tap and shows the align button as pressed. The activity's
 * scale field holds the state: after a tap, 2 means left, 3 right and 1 center. The button icon is
 * swapped to match each new alignment.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

//Text Align Toggle Click Listener
class TextAlignToggleClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    TextAlignToggleClickListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        // The toolbar highlight is updated before the alignment check, so it changes even when
        // scale holds no known value.
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // For example, at 1 a tap stores 2 and aligns left; two more taps pass through right and
        // back to center. Any value outside 1 to 3 leaves the gravity and the icon untouched.
        if (activity.scale == 1) {
            activity.scale = 2;
            activity.captionInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (activity.scale == 2) {
            activity.scale = 3;
            activity.captionInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (activity.scale == 3) {
            activity.scale = 1;
            activity.captionInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
