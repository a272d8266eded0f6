/*
 * Color picker callback for the palette cell of TexturePickClickListener. The picked color goes
 * through the activity's maskBitmapWithColor, then AppUtils.toTexture, and the result is set as
 * the collage view's texture; cancel does nothing.
 */
package com.fenrano.shapecollage;

class TextureColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TexturePickClickListener owner;

    TextureColorPickListener(TexturePickClickListener p) {
        owner = p;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        owner.activity.collageView.setTexture(AppUtils.toTexture(owner.activity.maskBitmapWithColor(color)));
    }
}
