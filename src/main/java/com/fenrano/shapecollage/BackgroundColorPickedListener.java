/*
 * Receives the AmbilWarna colour picker result for the text background. On OK the colour is stored
 * and painted behind the text field; cancelling leaves both unchanged.
 */
package com.fenrano.shapecollage;

class BackgroundColorPickedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    BackgroundColorPickedListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // Kept so the background alpha slider can rebuild this colour with a new alpha.
        editor.backColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }
}
