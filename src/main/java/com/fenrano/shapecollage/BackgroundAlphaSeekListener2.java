/*
 * Turns seek bar movement into the alpha of the text editor's background, keeping the red, green
 * and blue of the stored textBackColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar progress as alpha of the text background color.
 */
class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity activity;

    BackgroundAlphaSeekListener2(CollageEditActivity activity) {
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

            // Progress becomes the alpha byte and the stored color's own alpha is dropped, so
            // textBackColor 0xFF336699 at progress 128 gives 0x80336699. fromUser is not checked,
            // so programmatic progress changes apply too.
            activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackColor), Color.green(activity.textBackColor), Color.blue(activity.textBackColor)));
    }
}
