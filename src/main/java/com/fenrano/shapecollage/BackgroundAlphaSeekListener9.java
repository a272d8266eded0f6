package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Seek bar handler that changes only the alpha of the text editor's background and keeps the red,
 * green and blue of textBackColor.
 */
class BackgroundAlphaSeekListener9 implements SeekBar.OnSeekBarChangeListener {
    final ShapeCollageActivity editor;

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    /**
     * Progress is used directly as alpha, so it must stay within 0–255, and any alpha already in
     * textBackColor is dropped; for example, progress 128 with red stored gives half-transparent
     * red.
     */
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        this.editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textBackColor), Color.green(this.editor.textBackColor), Color.blue(this.editor.textBackColor)));
    }

    BackgroundAlphaSeekListener9(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
