/*
 * Uses the seek bar position as the alpha of the text field's shadow, keeping the red, green and
 * blue of the frame's shadowColor.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final C095175312FrameCreateB frame;

    ShadowAlphaSeekBarListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) match ShadowColorPickerListener, so only the alpha
        // changes. For example, progress 64 with shadowColor 0xFF000000 gives 0x40000000.
        frame.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(frame.shadowColor), Color
            .green(frame.shadowColor), Color.blue(frame.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
