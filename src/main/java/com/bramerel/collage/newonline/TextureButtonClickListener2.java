/*
 * Click handler for texture buttons whose view id is used as an index into
 * PhotoCollageApp.defaultPhotoIds. The palette entry opens a color picker whose result becomes a
 * solid texture. Any other entry's resource is turned into a bitmap and set as the frame view's
 * texture.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonClickListener2 implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;

    TextureButtonClickListener2(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker; every other entry is a texture resource
        if (PhotoCollageApp.defaultPhotoIds[view.getId()] == R.drawable.adtext_palette) {
            (new AmbilWarnaDialog(owner, 0xffff0000, true, new TexturePickListener(this))).show();
        } else {
            C095175317FrameViewL frameView = owner.frameView;
            // The drawable id at this index is passed to createTextureBitmap to build the texture.
            Bitmap bitmap = owner.createTextureBitmap(PhotoCollageApp.defaultPhotoIds[view.getId()]);
            frameView.setTexture(AppUtils.toTexture(bitmap));
        }
    }
}
