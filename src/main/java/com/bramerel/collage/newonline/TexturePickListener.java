/*
 * Receives the color from the palette's picker and sets a bitmap of that color, built by the
 * owner's createColorBitmap, as the frame view's texture. It reaches the activity through the
 * click listener that created it.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;

import com.fenrano.shapecollage.AppUtils;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureButtonClickListener2 parent;

    TexturePickListener(TextureButtonClickListener2 clickListener) {
        this.parent = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        C095175317FrameViewL frameView = parent.owner.frameView;
        Bitmap bitmap = parent.owner.createColorBitmap(color);
        frameView.setTexture(AppUtils.toTexture(bitmap));
    }
}
