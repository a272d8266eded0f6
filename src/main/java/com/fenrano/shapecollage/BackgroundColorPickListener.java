package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorPickListener implements s {

    final CollageEditorActivity7 editor;

    BackgroundColorPickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    public void a(k dialog, int color) {
        editor.textBackColor = color;
        editor.textEditor.setBackgroundColor(editor.textBackColor);
    }

    @Override
    public void a(k dialog) {

    }
}
