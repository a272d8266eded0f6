/*
 * Receives the colour picked for the text background, keeps it on the editor in textBackColor and
 * paints the text field's background with it; cancelling leaves both unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    final CollageEditorActivity2 editor;

    BackgroundColorPickerListener6(CollageEditorActivity2 collageEditorActivity2){
        editor = collageEditorActivity2;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textBackColor = color;
        editor.textEditor.setBackgroundColor(editor.textBackColor);
    }
}
