/*
 * Applies the colour picked in the ambilwarna dialog to the text field's text. Unlike the
 * background listener, it keeps no copy on the editor, and cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity4 editor;

    TextColorChangeListener(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textEditor.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
