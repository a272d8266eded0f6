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
        editor.textShadowColor = color;
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, editor.textShadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
