/*
 * Applies the shadow color chosen in the picker to the text editor and stores it for the shadow
 * alpha slider.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorPickListener3 implements OnAmbilWarnaListener {
    final CollageEditorActivity6 editor;

    ShadowColorPickListener3(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        // Saved so the shadow alpha slider reuses this color's red, green and blue.
        editor.shadowColor = selectedColor;
        // Same offset as the slider: 3 px left and 3 px down, with an almost sharp edge.
        editor.textEditor.setShadowLayer(0.01f, -3, 3, selectedColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
