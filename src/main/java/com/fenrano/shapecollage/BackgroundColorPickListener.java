/*
 * Receives the color picker's result for the text background, storing it on the editor and
 * applying it at once; cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickListener implements OnAmbilWarnaListener {

    final CollageEditorActivity7 editor;

    BackgroundColorPickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the background alpha slider can reuse its red, green and blue.
        editor.bgColor = color;
        editor.textInput.setBackgroundColor(editor.bgColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
