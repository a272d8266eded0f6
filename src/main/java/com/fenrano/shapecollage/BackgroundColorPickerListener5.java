package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorPickerListener5 implements s {

    BackgroundColorPickerListener5(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int i) {
        editor.textBackgroundColor = i;
        editor.textEditView.setBackgroundColor(i);
    }

    final CollageEditorActivity editor;
}
