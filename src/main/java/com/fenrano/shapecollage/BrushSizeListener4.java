/*
 * Seek bar listener that stores the bar's progress, raised to at least 10, in the activity's
 * pendingIndex and applies that value as the collage view's brush size.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

 class BrushSizeListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 activity;

    BrushSizeListener4(CollageEditorActivity5 p) {
        activity = p;
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Floor of 10: progress 3 becomes 10, while progress 25 stays 25.
        if (i < 10) {
            i = 10;
        }

        activity.pendingIndex = i;
        activity.collageView.setBrushSize(activity.pendingIndex);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
