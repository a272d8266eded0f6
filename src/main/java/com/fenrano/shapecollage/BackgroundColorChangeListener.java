/*
 * Colour-picker callback for the text background. onOk keeps the chosen colour in
 * editor.textBackgroundColor and paints it on the text field; onCancel changes neither.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity4 editor;

    BackgroundColorChangeListener(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textBackgroundColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
