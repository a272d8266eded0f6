package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextureColorPickListener2 implements s {
    final TextureSwatchClickListener parent;

    TextureColorPickListener2(TextureSwatchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(k dialog, int selectedColor) {
        parent.editor.canvasView.setTexture(AppUtils.loadTexture(parent.editor.texturePathForColor(selectedColor)));
    }

    @Override
    public void a(k dialog) {
    }
}
