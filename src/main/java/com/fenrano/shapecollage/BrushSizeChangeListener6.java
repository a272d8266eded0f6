/*
 * Turns seek-bar progress into the collage view's brush size, storing it in editor.photoCount with
 * a floor of 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener6 implements
        SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity104new editor;

    BrushSizeChangeListener6(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 4 becomes 10 and progress 25 stays 25, so the brush size never drops below 10.
        editor.photoCount = (progress < 10) ? 10 : progress;
        editor.collageView.setBrushSize(editor.photoCount);
    }
}
