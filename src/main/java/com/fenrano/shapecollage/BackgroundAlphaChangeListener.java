/*
 * Fades the caption field's background as a seek bar moves, keeping the red, green and blue of the
 * stored text background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

//Background Alpha Modify
class BackgroundAlphaChangeListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity11 activity;

    BackgroundAlphaChangeListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onProgressChanged(SeekBar seek,
                                  int progress, boolean fromUser) {
        // Progress becomes the alpha byte as is: textBackColor 0xFFFF0000 at progress 128 gives
        // 0x80FF0000.
        activity.captionInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackColor),
                Color.green(activity.textBackColor),
                Color.blue(activity.textBackColor)));
    }

    public void onStartTrackingTouch(SeekBar seek) {
    }

    public void onStopTrackingTouch(SeekBar seek) {
    }
}
