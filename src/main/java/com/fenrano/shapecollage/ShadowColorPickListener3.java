package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorPickListener3 implements s {
    final CollageEditorActivity6 editor;

    ShadowColorPickListener3(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void a(k dialog, int selectedColor) {
        editor.shadowColor = selectedColor;
        editor.textView.setShadowLayer(0.01f, -3, 3, selectedColor);
    }

    @Override
    public void a(k dialog) {
    }
}
