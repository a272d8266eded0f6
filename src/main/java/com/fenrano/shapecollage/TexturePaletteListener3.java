/*
 * Turns a colour picked from the palette into a collage texture. The editor, reached through the
 * chooser that created this listener, builds a colour-filled mask, which is converted and set on
 * the collage view. textureResId is not updated.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePaletteListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureChooserClickListener textureChooser;

    TexturePaletteListener3(TextureChooserClickListener textureChooserClickListener){
        this.textureChooser = textureChooserClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        textureChooser.editor.collageView.setTexture(AppUtils.toTexture(textureChooser.editor.colorFillMask(color)));
    }
}
