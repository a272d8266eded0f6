/*
 * Seek bar listener that redraws the text editor's shadow in the activity's textShadowColor, with
 * the bar's progress as the alpha; the tracking callbacks do nothing.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity4 activity;

    ShadowAlphaListener3(CollageEditorActivity4 p) {
        activity = p;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) are the same as in ShadowColorListener7, so only the
        // alpha differs between the two. Progress 255 gives an opaque shadow.
        activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f,
                Color.argb(progress,
                        Color.red(activity.textShadowColor),
                        Color.green(activity.textShadowColor),
                        Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
