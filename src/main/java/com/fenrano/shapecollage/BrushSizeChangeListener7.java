/*
 * Passes seek bar movements to the canvas brush size, storing the value in the activity's
 * pendingIndex before handing it to customFrameView.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener7
implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity105new activity;

    BrushSizeChangeListener7(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Brush size never goes below 10
        int size = progress < 10 ? 10 : progress;
        // For example, progress 4 becomes 10 while progress 25 stays 25; the field keeps the
        // clamped value, not the raw progress.
        this.activity.pendingIndex = size;
        this.activity.customFrameView.setBrushSize(this.activity.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
