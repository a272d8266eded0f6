/*
 * Maps seek bar progress to the collage view's brush size, writing the value to the editor before
 * passing it on.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditActivity editor;

    BrushSizeSeekListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.brushSize = progress;
        // Clamps to a minimum of 10: progress 4 becomes 10 and progress 25 stays 25, so the brush
        // never gets smaller than 10.
        if (editor.brushSize < 10)
            editor.brushSize = 10;
        editor.collageView.setBrushSize(editor.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
