/*
 * Cycles the text editor's alignment each time the align button is clicked. The current mode lives
 * in the activity's shared alignMode field, so the next click continues from where the last one
 * stopped. Every toolbar icon background is reset first, and then the new gravity and matching
 * icon image are applied together.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener4
implements View.OnClickListener {
    /**
     * Activity whose toolbar icons, text editor and alignMode this listener reads and writes; it
     * is set once in the constructor.
     */
    final CollageEditorActivity105new activity;

    AlignToggleClickListener4(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Backgrounds are updated even when alignMode is outside 1 to 3, in which case gravity and
        // the align image stay as they were.
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the align icon gets the pressed color; the other six go back to the selector
        // drawable.
        this.activity.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles center -> left -> right -> center
        if (this.activity.alignMode == 1) {
            // For example, alignMode 1 (center) becomes 2, and the editor is switched to LEFT
            // gravity.
            this.activity.alignMode = 2;
            this.activity.textEditor.setGravity(Gravity.LEFT);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textEditor.setGravity(Gravity.RIGHT);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (this.activity.alignMode == 3) {
            // Mode 3 wraps back to 1, which closes the three-step cycle.
            this.activity.alignMode = 1;
            this.activity.textEditor.setGravity(Gravity.CENTER);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
