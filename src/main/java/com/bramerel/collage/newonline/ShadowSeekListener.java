/*
 * Applies the seek bar position as the alpha of the text shadow.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageFrameCreate frame;

    ShadowSeekListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any alpha in textShadowColor is dropped; progress replaces it. For example, 0xFF000000
        // at 64 becomes 0x40000000.
        frame.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(frame.textShadowColor), Color
            .green(frame.textShadowColor), Color.blue(frame.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
