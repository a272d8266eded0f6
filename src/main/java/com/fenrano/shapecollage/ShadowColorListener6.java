/*
 * Applies the colour picked in the dialog as the text preview's shadow and records it for the
 * shadow opacity slider.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity3 editor;

    ShadowColorListener6(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        editor.textShadowColor = i;
        // Uses the same radius and offset as the opacity slider, so changing the colour does not
        // move the shadow.
        editor.textPreview.setShadowLayer(0.01F, -3F, 3F, i);
    }
}
