/*
 * Changes the opacity of the text background as its seek bar moves. Red, green and blue come from
 * the activity's textBackColor and alpha comes from the progress value.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 activity;

    BackgroundAlphaSeekListener7(CollageEditorActivity2 activity2) {
        this.activity = activity2;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with an opaque red textBackColor gives argb(128, 255, 0, 0), a
        // half-transparent red.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackColor), Color.green(this.activity.textBackColor), Color.blue(this.activity.textBackColor)));
    }
}
