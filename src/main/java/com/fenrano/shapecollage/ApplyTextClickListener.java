package com.fenrano.shapecollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final StickerPanelSecondary activity;

    ApplyTextClickListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        String caption = activity.captionInput.getText().toString();
        if (caption.length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.captionInput.setFocusableInTouchMode(false);
            activity.captionInput.setFocusable(false);
            activity.captionInput.clearFocus();

            activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            StickerPanelSecondary.hideKeyboard(activity, activity.captionInput);
            final BitmapDrawable bd = new BitmapDrawable(activity.getResources(), StickerPanelSecondary.captureView(activity.captionInput));
            DrawableSticker sticker = new DrawableSticker(bd);

            activity.stickerView.addSticker(sticker);
            activity.textDialog.dismiss();
        }
    }
}
