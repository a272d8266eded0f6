package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorPickListener4 implements s {
    final CollageEditorActivity6 editor;

    BackgroundColorPickListener4(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void a(k dialog, int selectedColor) {
        editor.backgroundColor = selectedColor;
        editor.textView.setBackgroundColor(selectedColor);
    }

    @Override
    public void a(k dialog) {
    }
}
