package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final StickerPanelSecondary activity;

    TextBackgroundAlphaListener2(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        activity.captionInput.setBackgroundColor(Color.argb(progress,
                Color.red(activity.backColor),
                Color.green(activity.backColor),
                Color.blue(activity.backColor)));
    }
}
