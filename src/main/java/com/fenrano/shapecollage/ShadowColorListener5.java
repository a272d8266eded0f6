package com.fenrano.shapecollage;

class ShadowColorListener5 implements yuku.ambilwarna.s {
    final ShapeCollageActivity editor;

    public void a(final yuku.ambilwarna.k colorPickerDialog, final int color) {
        this.editor.textShadowColor = color;
        this.editor.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    public void a(final yuku.ambilwarna.k colorPickerDialog) {
    }

    ShadowColorListener5(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
