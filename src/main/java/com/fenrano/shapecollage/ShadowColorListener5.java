/*
 * Colour-picker callback that stores the chosen shadow colour and applies it to the text editor as
 * a shadow of radius 0.01, three pixels left and down.
 */
package com.fenrano.shapecollage;

class ShadowColorListener5 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ShapeCollageActivity editor;

    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, final int color) {
        // The colour is stored so the shadow alpha seek bar can reapply it with a new alpha;
        // cancel changes nothing.
        this.editor.textShadowColor = color;
        this.editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }

    ShadowColorListener5(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
