/*
 * Blurs the activity's source image by the slider value once the user releases the slider. It then
 * shows the result in the background view and reapplies the current frame to it.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class ImageAdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CardTextActivity activity;

    ImageAdjustSeekBarListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 shows the source bitmap unblurred and leaves iBlurValue at 1. Progress 5, for
        // example, calls blurBitmap with 5.
        if (activity.iBlurValue == 0) {
            activity.iBlurValue = 1;
            activity.blurredBitmap = AppUtils.sourceBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(AppUtils.sourceBitmap, activity.iBlurValue);
        }
        activity.backgroundView.setImageBitmap(activity.blurredBitmap);
        // The frame is reapplied using the new bitmap so the masked view matches the background.
        activity.applyFrame(activity.maskView, activity.iFrameId, activity.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is only recorded here. The blur itself runs once, on release.
        activity.iBlurValue = progress;
    }
}
