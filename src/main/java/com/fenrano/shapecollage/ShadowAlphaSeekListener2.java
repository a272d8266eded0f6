/*
 * Turns seek bar movement into the alpha of the text shadow, keeping the red, green and blue of
 * the stored textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar progress as alpha of the text shadow color.
 */
class ShadowAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity activity;

    ShadowAlphaSeekListener2(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Progress 64 with textShadowColor 0xFFFF0000 gives 0x40FF0000. The shadow sits 3 px
            // left and 3 px down; the radius is 0.01 because a radius of 0 removes the shadow
            // layer.
            activity.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }
}
