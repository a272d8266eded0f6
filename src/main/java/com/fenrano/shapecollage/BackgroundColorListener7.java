/*
 * Applies a colour picked in the colour dialog as the text preview's background. Cancelling
 * changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity3 editor;

    BackgroundColorListener7(CollageEditorActivity3 collageeditoractivity) {
        super();

        editor = collageeditoractivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        // Stored so that the alpha seek bar can later reuse this colour's RGB.
        editor.textBackgroundColor = i;
        editor.textPreview.setBackgroundColor(i);
    }
}
