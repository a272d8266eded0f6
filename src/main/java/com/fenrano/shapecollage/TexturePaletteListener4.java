package com.fenrano.shapecollage;

class TexturePaletteListener4 implements yuku.ambilwarna.s {
    final TextureClickListener5 listener;

    public void a(final yuku.ambilwarna.k colorPickerDialog, final int color) {
        this.listener.editor.collageView.setTexture(AppUtils.loadTexture(this.listener.editor.maskWithColor(color)));
    }

    public void a(final yuku.ambilwarna.k colorPickerDialog) {
    }

    TexturePaletteListener4(final TextureClickListener5 listener) {
        this.listener = listener;
    }
}
