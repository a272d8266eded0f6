package com.fenrano.shapecollage;

class TextColorListener4 implements yuku.ambilwarna.s {
    final ShapeCollageActivity editor;

    public void a(final yuku.ambilwarna.k colorPickerDialog, final int color) {
        this.editor.textPreview.setTextColor(color);
    }

    public void a(final yuku.ambilwarna.k colorPickerDialog) {
    }

    TextColorListener4(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
