package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class PaletteColorListener implements s {

    final TextureClickListener parent;

    PaletteColorListener(TextureClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void a(k dialog, int color) {
        parent.editor.customFrameView.setTexture(AppUtils.toTexture(parent.editor.solidColorTexture(color)));
    }

    @Override
    public void a(k dialog) {

    }
}
