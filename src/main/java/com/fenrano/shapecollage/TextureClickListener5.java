package com.fenrano.shapecollage;

import android.view.View;

class TextureClickListener5 implements View.OnClickListener {
    final ShapeCollageActivity editor;

    public void onClick(final View view) {
        if (AppUtils.textureIds[view.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.k(this.editor, -65536, true, new TexturePaletteListener4(this)).d();
        }
        else {
            this.editor.selectedTexture = AppUtils.textureIds[view.getId()];
            this.editor.collageView.setTexture(AppUtils.loadTexture(this.editor.maskWithDrawable(this.editor.selectedTexture)));
        }
    }

    TextureClickListener5(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
