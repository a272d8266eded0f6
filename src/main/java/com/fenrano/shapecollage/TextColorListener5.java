/*
 * Sets the text preview's text colour to the one chosen in the colour dialog. Cancelling leaves it
 * unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity3 editor;

    TextColorListener5(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        // Unlike the background and shadow colours, this colour is not kept in any editor field.
        editor.textPreview.setTextColor(i);
    }
}
