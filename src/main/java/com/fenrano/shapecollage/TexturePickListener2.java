package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TexturePickListener2
implements s {
    final TextureClickListener8 textureListener;

    TexturePickListener2(TextureClickListener8 textureClickListener8) {
        this.textureListener = textureClickListener8;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        this.textureListener.activity.customFrameView.setTexture(EditorUtils.createTexture(this.textureListener.activity.maskWithColor(color)));
    }
}
