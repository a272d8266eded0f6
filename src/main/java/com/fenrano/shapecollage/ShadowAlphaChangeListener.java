/*
 * Changes the caption's shadow opacity from a seek bar, keeping the stored shadow color's red,
 * green and blue.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

//Shadow Alpha Modify
class ShadowAlphaChangeListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity11 activity;

    ShadowAlphaChangeListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onProgressChanged(SeekBar seek,
                                  int progress, boolean fromUser) {
        // These are the same offsets and 0.01 radius as the shadow color picker, giving a
        // near-hard shadow 3 pixels left and 3 down. The progress value is used as the alpha byte
        // as is.
        float shadowXOffset = -3;
        float shadowYOffset = 3;
        activity.captionInput.setShadowLayer(0.01f, shadowXOffset, shadowYOffset,
                Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seek) {
    }

    public void onStopTrackingTouch(SeekBar seek) {
    }
}
