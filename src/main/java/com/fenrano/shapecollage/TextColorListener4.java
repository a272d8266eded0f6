/*
 * Colour-picker callback that applies the chosen colour to the text editor's text. Unlike the
 * background and shadow callbacks, it stores nothing on the editor, and cancel changes nothing.
 */
package com.fenrano.shapecollage;

class TextColorListener4 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity editor;

    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, final int color) {
        this.editor.textEditor.setTextColor(color);
    }

    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }

    TextColorListener4(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
