/*
 * Seek bar handler that turns progress into a brush size of at least 10, stores it in the text
 * editor and passes it to the frame view.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 textEditor;

    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Values below 10 are raised to 10, so progress 4 gives size 10 and progress 25 stays 25.
        int pendingIndex = progress;
        if (progress < 10) {
            pendingIndex = 10;
        }
        // The clamped value is stored first, and the frame view reads it back from that field.
        this.textEditor.pendingIndex = pendingIndex;
        this.textEditor.frameView.setBrushSize(this.textEditor.pendingIndex);
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    BrushSizeSeekListener4(final CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }
}
