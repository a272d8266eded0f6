/*
 * Applies seek bar position as the text background's opacity.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageFrameCreate frame;

    OpacitySeekListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress becomes the alpha over the colour in textBgColor. For example, textBgColor
        // 0xFF3366CC at progress 128 gives 0x803366CC.
        frame.textEditView.setBackgroundColor(Color.argb(progress, Color.red(frame.textBgColor), Color
            .green(frame.textBgColor), Color.blue(frame.textBgColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
