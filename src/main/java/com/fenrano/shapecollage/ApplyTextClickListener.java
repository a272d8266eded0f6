/*
 * Turns the text typed in the activity's edit field into an image sticker when the apply button is
 * clicked. The field is frozen, the toolbar highlight moves to the apply button, and the keyboard
 * is hidden. The field is then rendered to a bitmap, wrapped as a drawable sticker and added to
 * the sticker view before the text dialog closes.
 */
package com.fenrano.shapecollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    ApplyTextClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        String caption = activity.edtView.getText().toString();
        // Only an empty string is rejected, so text made only of spaces still passes and is
        // captured.
        if (caption.length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the keyboard hidden before the capture below. The field stays
            // non-focusable after this handler returns.
            activity.edtView.setFocusableInTouchMode(false);
            activity.edtView.setFocusable(false);
            activity.edtView.clearFocus();

            activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.applyTextId.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            CardTextActivity.hideKeyboard(activity, activity.edtView);
            // captureView renders the field as it looks at this moment, with its current font,
            // colors, shadow, alignment and background alpha.
            final BitmapDrawable bd = new BitmapDrawable(activity.getResources(), CardTextActivity.captureView(activity.edtView));
            DrawableItem sticker = new DrawableItem(bd);

            // The sticker is added before the dialog is dismissed.
            activity.stickerView.addSticker(sticker);
            activity.txtDialog.dismiss();
        }
    }
}
