/*
 * Handles the texture color picker: builds a texture from the chosen color and sets it on the
 * collage view.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextureColorPickListener2 implements OnAmbilWarnaListener {
    final TextureSwatchClickListener parent;

    TextureColorPickListener2(TextureSwatchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int selectedColor) {
        // Reaches the editor through the swatch listener. The color becomes a mask through
        // maskWithColor, which AppUtils.toTexture turns into the texture. textureResId is left
        // unchanged.
        parent.editor.collageView.setTexture(AppUtils.toTexture(parent.editor.maskWithColor(selectedColor)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
