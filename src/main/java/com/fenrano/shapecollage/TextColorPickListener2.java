package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorPickListener2 implements s {
    final CollageEditorActivity6 editor;

    TextColorPickListener2(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void a(k dialog, int selectedColor) {
        editor.textView.setTextColor(selectedColor);
    }

    @Override
    public void a(k dialog) {
    }
}
