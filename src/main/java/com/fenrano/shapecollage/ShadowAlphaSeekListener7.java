/*
 * Changes the opacity of the text shadow as its seek bar moves. Red, green and blue come from the
 * activity's textShadowColor and alpha comes from the progress value.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 activity;

    ShadowAlphaSeekListener7(CollageEditorActivity2 activity2) {
        this.activity = activity2;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change sets the whole shadow layer again, with radius 0.01 and an offset of 3 left
        // and 3 down. Progress 255 gives the shadow color fully opaque, and 0 makes the shadow
        // invisible.
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
    }
}
