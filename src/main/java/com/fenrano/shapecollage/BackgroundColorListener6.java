/*
 * Colour-picker callback that stores the chosen background colour for text and applies it to the
 * text editor at once.
 */
package com.fenrano.shapecollage;

class BackgroundColorListener6 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity editor;

    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, final int color) {
        // The colour is stored so the background alpha seek bar can later rebuild it with a new
        // alpha; cancel leaves both unchanged.
        this.editor.textBackColor = color;
        this.editor.textEditor.setBackgroundColor(color);
    }

    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }

    BackgroundColorListener6(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
