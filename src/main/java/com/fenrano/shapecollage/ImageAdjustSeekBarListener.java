package com.fenrano.shapecollage;

import android.widget.SeekBar;

class ImageAdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerPanelSecondary activity;

    ImageAdjustSeekBarListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = AppUtils.sourceBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(AppUtils.sourceBitmap, activity.blurRadius);
        }
        activity.backgroundView.setImageBitmap(activity.blurredBitmap);
        activity.applyMask(activity.frameView, activity.frameResource, activity.blurredBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.blurRadius = progress;
    }
}
