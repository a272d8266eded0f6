/*
 * Click handler that sets the activity's text view gravity to right; it overwrites whatever the
 * center or left listener set, so the last click wins.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

/** Set text gravity right. */
class AlignRightListener implements View.OnClickListener {
    final Text_Sticker sticker;

    AlignRightListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        this.sticker.textView.setGravity(Gravity.RIGHT);
    }
}
