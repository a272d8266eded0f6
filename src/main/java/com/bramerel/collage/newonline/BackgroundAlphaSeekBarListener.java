/*
 * Uses the seek bar position as the alpha of the text field's background in
 * C095175312FrameCreateB, keeping the red, green and blue of the frame's backgroundColor.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final C095175312FrameCreateB frame;

    BackgroundAlphaSeekBarListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight into alpha and the stored color's own alpha is ignored: with
        // backgroundColor 0xFF00FF00 and progress 128 the background becomes 0x8000FF00.
        frame.textEditView.setBackgroundColor(Color.argb(progress, Color.red(frame.backgroundColor), Color
            .green(frame.backgroundColor), Color.blue(frame.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
