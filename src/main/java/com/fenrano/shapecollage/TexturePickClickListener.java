/*
 * Click handler for texture cells that uses the clicked view's id as an index into
 * AppUtils.currentTextures, so that id must be a valid index.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TexturePickClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;

    TexturePickClickListener(CollageEditorActivity4 collageEditorActivity4) {
        this.activity = collageEditorActivity4;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker whose result TextureColorPickListener applies.
        // Any other entry is remembered in textureResId and applied as a masked drawable texture.
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            new yuku.ambilwarna.AmbilWarnaDialog(this.activity, -65536, true, new TextureColorPickListener(this)).show();
            return;
        }
        this.activity.textureResId = AppUtils.currentTextures[view.getId()];
        this.activity.collageView.setTexture(AppUtils.toTexture(this.activity.maskBitmapWithDrawable(this.activity.textureResId)));
    }
}
