/*
 * Sets the collage view's brush size from a seek bar and stores the value in the editor's
 * brushSize field first.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5new textEditor;

    BrushSizeSeekListener3(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is clamped to at least 10, so 4 becomes 10 while 25 stays 25.
        if (progress < 10) {
            progress = 10;
        }
        this.textEditor.brushSize = progress;
        this.textEditor.collageView.setBrushSize(this.textEditor.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
