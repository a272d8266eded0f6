package com.fenrano.shapecollage;

class BackgroundColorListener6 implements yuku.ambilwarna.s {
    final ShapeCollageActivity editor;

    public void a(final yuku.ambilwarna.k colorPickerDialog, final int color) {
        this.editor.textBackColor = color;
        this.editor.textPreview.setBackgroundColor(color);
    }

    public void a(final yuku.ambilwarna.k colorPickerDialog) {
    }

    BackgroundColorListener6(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
