/*
 * Stores the picked shadow colour on the editor in textShadowColor and applies it to the text
 * field as a text shadow.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    final CollageEditorActivity2 editor;

    ShadowColorPickerListener5(CollageEditorActivity2 collageEditorActivity2){
        editor = collageEditorActivity2;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textShadowColor = color;
        // A radius of 0.01 gives an almost unblurred shadow, and dx -3 with dy 3 shifts it 3
        // pixels left and 3 pixels down.
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, editor.textShadowColor);
    }
}
