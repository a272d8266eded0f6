package com.fenrano.shapecollage;

class BackgroundColorPickedListener implements yuku.ambilwarna.s {
    final CollageEditorActivity10 editor;

    BackgroundColorPickedListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        editor.backColor = color;
        editor.textEditor.setBackgroundColor(color);
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {

    }
}
