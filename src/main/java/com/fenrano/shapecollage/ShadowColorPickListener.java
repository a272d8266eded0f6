/*
 * Stores a picked shadow color on the editor and applies it to the text input's shadow with the
 * picked alpha; cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorPickListener implements OnAmbilWarnaListener {

    final CollageEditorActivity7 editor;

    ShadowColorPickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so the shadow alpha slider can rebuild the color with a new alpha.
        editor.shadowColor = color;
        editor.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, editor.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
