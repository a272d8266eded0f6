/*
 * Steps the text field's alignment each time the align button is clicked. It highlights that
 * button among the seven toolbar buttons and updates the field's gravity and the button's icon
 * together. mTextIndex carries the current alignment between clicks: 1 is center, 2 is left and 3
 * is right.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    TextAlignClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.align_id.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles center -> left -> right -> center
        if (activity.mTextIndex == 1) {
            // For example, with mTextIndex at 1 (center), a click sets it to 2, applies left
            // gravity and shows the left icon.
            activity.mTextIndex = 2;
            activity.edtView.setGravity(Gravity.LEFT);
            activity.align_id.setImageResource(R.drawable.adtext_align_left);
        } else if (activity.mTextIndex == 2) {
            activity.mTextIndex = 3;
            activity.edtView.setGravity(Gravity.RIGHT);
            activity.align_id.setImageResource(R.drawable.adtext_align_right);
        } else if (activity.mTextIndex == 3) {
            // Wraps back to 1. An mTextIndex outside 1 to 3 matches none of these branches, so
            // gravity and icon stay unchanged and only the highlight moves.
            activity.mTextIndex = 1;
            activity.edtView.setGravity(Gravity.CENTER);
            activity.align_id.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
