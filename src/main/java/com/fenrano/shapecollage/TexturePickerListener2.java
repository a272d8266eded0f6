package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TexturePickerListener2 implements s {

    TexturePickerListener2(TextureOptionClickListener2 listener) {
        owner = listener;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int i) {
        owner.editor.collageView.setTexture(AppUtils.loadTexture(owner.editor.maskWithColor(i)));
    }

    final TextureOptionClickListener2 owner;
}
