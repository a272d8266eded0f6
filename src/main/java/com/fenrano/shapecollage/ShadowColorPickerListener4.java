/*
 * Applies a color chosen in a color-picker dialog as the text view's shadow and stores it for
 * later alpha changes; cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorPickerListener4 implements OnAmbilWarnaListener {

    ShadowColorPickerListener4(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        editor.textShadowColor = i;
        // The full picked color, alpha included, is used with radius 0.01 and offset (−3, 3).
        editor.textEditView.setShadowLayer(0.01F, -3F, 3F, i);
    }

    final CollageEditorActivity editor;
}
