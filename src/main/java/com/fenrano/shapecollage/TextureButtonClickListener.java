/*
 * Click handler for texture buttons. The clicked view's ID indexes AppUtils.currentTextures: the
 * palette entry opens a color picker, and any other entry becomes the collage texture.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonClickListener implements View.OnClickListener {
    final CollageEditorActivity8 owner;

    TextureButtonClickListener(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        // View IDs must therefore be valid indexes into currentTextures.
        if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.owner, -65536, true, new TexturePickerListener(this)).show();
        } else {
            this.owner.textureResId = AppUtils.currentTextures[v.getId()];
            this.owner.collageView.setTexture(AppUtils.toTexture(this.owner.createMaskedTexture(this.owner.textureResId)));
        }
    }
}
