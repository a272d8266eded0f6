/*
 * Click handler for texture choices, where the clicked view's id indexes AppUtils.currentTextures.
 * The palette entry opens a colour picker, and any other entry becomes the editor's texture.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextureClickListener5 implements View.OnClickListener {
    final ShapeCollageActivity editor;

    public void onClick(final View view) {
        // View ids must be valid indices into currentTextures; the picker starts at -65536, which
        // is opaque red (0xFFFF0000).
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.AmbilWarnaDialog(this.editor, -65536, true, new TexturePaletteListener4(this)).show();
        }
        else {
            // textureResId is updated only for drawable textures, so a palette colour never
            // changes it.
            this.editor.textureResId = AppUtils.currentTextures[view.getId()];
            this.editor.view.setTexture(AppUtils.toTexture(this.editor.maskWithDrawable(this.editor.textureResId)));
        }
    }

    TextureClickListener5(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
