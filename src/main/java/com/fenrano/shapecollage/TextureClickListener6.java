/*
 * Applies a texture to the collage from a tapped swatch, whose view id is its index into
 * AppUtils.currentTextures.
 */
package com.fenrano.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener6 implements View.OnClickListener {
    final CollageEditorActivity103new owner;

    TextureClickListener6(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    /**
     * View ids must run from zero to the array length minus one, or the lookup throws.
     */
    public void onClick(View view) {
        // the palette entry opens a color picker instead of applying a texture
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.owner, -65536, true, new TexturePalettePickedListener(this)).show();
            return;
        }
        // The resource is kept in textureRes, then masked by buildMaskedTexture and converted
        // before being set on the collage view.
        this.owner.textureRes = AppUtils.currentTextures[view.getId()];
        this.owner.collageView.setTexture(AppUtils.toTexture(this.owner.buildMaskedTexture(this.owner.textureRes)));
    }
}
