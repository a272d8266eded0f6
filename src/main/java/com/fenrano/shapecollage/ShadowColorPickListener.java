package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorPickListener implements s {

    final CollageEditorActivity7 editor;

    ShadowColorPickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    public void a(k dialog, int color) {
        editor.textShadowColor = color;
        editor.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, editor.textShadowColor);
    }

    @Override
    public void a(k dialog) {
    }
}
