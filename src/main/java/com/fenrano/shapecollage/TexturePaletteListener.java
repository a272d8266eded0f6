package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

/**
 * Uses the picked color as a solid texture for the frame.
 */
class TexturePaletteListener implements s {
    final TextureOptionClickListener parent;

    TexturePaletteListener(TextureOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(k dialog, int color) {
        parent.activity.customFrameView.setTexture(AppUtils.createTexture(parent.activity.solidColorTexture(color)));
    }

    @Override
    public void a(k dialog) {
    }
}
