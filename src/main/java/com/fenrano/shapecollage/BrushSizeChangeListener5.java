/*
 * Feeds the seek bar position into the collage view's brush size, with a floor of 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener5 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity4 editor;

    BrushSizeChangeListener5(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                   boolean fromUser) {
        // Any position below 10 becomes 10, so 4 gives a size of 10 while 25 stays 25. The clamped
        // value is also kept in pendingIndex.
        if (progress < 10) {
            progress = 10;
        }
        editor.pendingIndex = progress;
        editor.collageView.setBrushSize(editor.pendingIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
