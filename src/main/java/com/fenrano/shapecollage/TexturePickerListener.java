/*
 * Callback for the texture color picker: OK turns the chosen color into a masked texture and sets
 * it on the collage view, while cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureButtonClickListener owner;

    TexturePickerListener(TextureButtonClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // owner.owner is the activity behind the button listener; textureResId is not changed on
        // this path.
        this.owner.owner.collageView.setTexture(AppUtils.toTexture(this.owner.owner.createMaskedColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
