/*
 * Applies a texture to the canvas when a texture button is clicked. The clicked view's id is used
 * directly as an index into AppUtils.currentTextures, so ids must stay within that array's bounds.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener8
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    TextureClickListener8(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            // The dialog reports to a TexturePickListener2 that holds this listener and reaches
            // the activity through it; the second argument is the picker's initial color.
            AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this.activity, -65536, true, new TexturePickListener2(this));
            colorDialog.show();
        } else {
            // The chosen resource is kept in textureRes, masked through maskWithDrawable,
            // converted by AppUtils.toTexture, and then set on customFrameView.
            this.activity.textureRes = AppUtils.currentTextures[view.getId()];
            this.activity.customFrameView.setTexture(AppUtils.toTexture(this.activity.maskWithDrawable(this.activity.textureRes)));
        }
    }
}
