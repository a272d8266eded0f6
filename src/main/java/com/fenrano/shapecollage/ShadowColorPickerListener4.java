package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorPickerListener4 implements s {

    ShadowColorPickerListener4(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int i) {
        editor.textShadowColor = i;
        editor.textEditView.setShadowLayer(0.01F, -3F, 3F, i);
    }

    final CollageEditorActivity editor;
}
