/*
 * Receives the colour picked after the palette entry is tapped in TextureSelectListener and turns
 * it into the frame view's texture.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePaletteListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureSelectListener outer;

    TexturePaletteListener5(TextureSelectListener textureselectlistener) {
        super();
        outer = textureselectlistener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        // Reaches the editor through the outer listener. The colour passes through
        // maskBitmapWithColor and then AppUtils.toTexture before it reaches frameView.
        outer.editor.frameView.setTexture(AppUtils.toTexture(outer.editor.maskBitmapWithColor(i)));
    }
}
