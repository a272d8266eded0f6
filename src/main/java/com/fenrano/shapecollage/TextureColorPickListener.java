package com.fenrano.shapecollage;

class TextureColorPickListener implements yuku.ambilwarna.s {
    final TexturePickClickListener owner;

    TextureColorPickListener(TexturePickClickListener p) {
        owner = p;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        owner.activity.collageView.setTexture(AppUtils.toTexture(owner.activity.maskBitmapWithColor(color)));
    }
}
