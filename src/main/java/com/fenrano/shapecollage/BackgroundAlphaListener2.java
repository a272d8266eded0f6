/*
 * Seek bar listener that paints the text editor's background in the activity's
 * textBackgroundColor, with the bar's progress as the alpha; the tracking callbacks do nothing.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    BackgroundAlphaListener2(CollageEditorActivity4 p) {
        activity = p;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the red, green and blue channels of textBackgroundColor are kept and progress
        // replaces the alpha, so progress 128 gives a roughly half-transparent background.
        activity.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor),
                Color.blue(activity.textBackgroundColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
