/*
 * Builds a colored mask from the color picked for the texture palette, through the owner reached
 * via the parent listener, and sets it as the collage texture; textureRes is left unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePalettePickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener6 parent;

    TexturePalettePickedListener(TextureClickListener6 textureClickListener6) {
        this.parent = textureClickListener6;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.owner.collageView.setTexture(AppUtils.toTexture(this.parent.owner.buildColoredMask(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
