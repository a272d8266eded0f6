package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorPickerListener6 implements s {

    TextColorPickerListener6(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int i) {
        editor.textEditView.setTextColor(i);
    }

    final CollageEditorActivity editor;
}
