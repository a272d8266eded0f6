/*
 * Seek-bar listener that redraws the text editor's shadow with the progress as alpha over the red,
 * green and blue of the stored textShadowColor.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final C095175312FrameCreateL owner;

    ShadowAlphaSeekListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Uses a tiny radius with offset (-3, 3), giving a sharp shadow shifted left and down.
        // Progress 64 on 0xFF000000 gives a shadow color of 0x40000000.
        owner.textEditor.setShadowLayer(0.01F, -3F, 3F, Color.argb(progress, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor), Color.blue(owner.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
