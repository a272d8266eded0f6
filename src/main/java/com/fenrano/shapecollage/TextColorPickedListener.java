/*
 * Applies the colour chosen in the AmbilWarna picker to the text field's text. Unlike the
 * background and shadow listeners it stores nothing on the activity, and cancelling changes
 * nothing.
 */
package com.fenrano.shapecollage;

class TextColorPickedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity10 editor;

    TextColorPickedListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        editor.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

    }
}
