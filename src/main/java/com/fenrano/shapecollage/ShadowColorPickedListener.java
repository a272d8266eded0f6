/*
 * Receives the picker result for the text shadow. On OK it stores the colour and applies a
 * near-zero-radius shadow offset 3 pixels left and 3 down. Cancelling changes nothing.
 */
package com.fenrano.shapecollage;

class ShadowColorPickedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    ShadowColorPickedListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Kept so the shadow alpha slider can reuse this colour's RGB.
        editor.shadowColor = color;
        editor.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }
}
