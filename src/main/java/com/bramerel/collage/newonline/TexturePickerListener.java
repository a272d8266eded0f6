package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.AppUtils;

class TexturePickerListener implements yuku.ambilwarna.s {

    final TextureButtonClickListener parent;

    TexturePickerListener(TextureButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
        parent.frame.frameView.setTexture(AppUtils.createTexture(parent.frame.applyColorFill(color)));
    }
}
