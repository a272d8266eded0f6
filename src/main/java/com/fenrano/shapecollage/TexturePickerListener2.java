/*
 * Takes the color chosen from the palette option's picker, masks it through the editor, and sets
 * the result as the collage view's texture.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePickerListener2 implements OnAmbilWarnaListener {

    TexturePickerListener2(TextureOptionClickListener2 listener) {
        owner = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        // Reaches the editor through the owning option listener; editor.textureResId is left as it
        // was.
        owner.editor.collageView.setTexture(AppUtils.toTexture(owner.editor.maskWithColor(i)));
    }

    final TextureOptionClickListener2 owner;
}
