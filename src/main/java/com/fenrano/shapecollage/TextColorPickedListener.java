package com.fenrano.shapecollage;

class TextColorPickedListener implements yuku.ambilwarna.s {
    final CollageEditorActivity10 editor;

    TextColorPickedListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        editor.textEditor.setTextColor(color);
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {

    }
}
