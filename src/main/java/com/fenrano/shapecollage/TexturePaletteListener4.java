/*
 * Colour-picker callback for the texture palette that masks the chosen solid colour through the
 * editor and sets the result as the view's texture. It reaches the editor through the click
 * listener that opened it.
 */
package com.fenrano.shapecollage;

class TexturePaletteListener4 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener5 listener;

    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, final int color) {
        // textureResId is left unchanged, so it still names the last drawable texture chosen.
        this.listener.editor.view.setTexture(AppUtils.toTexture(this.listener.editor.maskWithColor(color)));
    }

    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }

    TexturePaletteListener4(final TextureClickListener5 listener) {
        this.listener = listener;
    }
}
