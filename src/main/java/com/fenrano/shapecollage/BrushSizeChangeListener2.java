/*
 * Turns seek bar progress into the collage brush size, raised to at least 10, and keeps it in the
 * activity's stickerIndex field; the touch start and stop callbacks do nothing.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener2 implements SeekBar.OnSeekBarChangeListener {
    final PhotoCollageActivity owner;

    BrushSizeChangeListener2(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress 3 becomes 10, while progress 25 passes through unchanged.
        if (i < 10) {
            i = 10;
        }
        owner.stickerIndex = i;
        owner.collageView.setBrushSize(owner.stickerIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
