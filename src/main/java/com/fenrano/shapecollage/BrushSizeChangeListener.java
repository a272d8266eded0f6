/*
 * Feeds the seek bar position into the owner's brushSize and the collage view's brush, with a
 * floor of 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

     final CollageEditorActivity7 owner;

    BrushSizeChangeListener(CollageEditorActivity7 owner) {
        this.owner = owner;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Positions 0 to 9 are raised to 10, so a progress of 4 gives a brush size of 10.
        if (progress < 10) {
            progress = 10;
        }
        owner.brushSize = progress;
        owner.collageView.setBrushSize(owner.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
