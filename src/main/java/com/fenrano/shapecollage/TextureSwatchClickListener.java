/*
 * Texture swatch click: uses the clicked view's id as an index into AppUtils.currentTextures and
 * applies that texture, or opens a color picker when the entry is the palette drawable.
 */
package com.fenrano.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureSwatchClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    TextureSwatchClickListener(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index into currentTextures, otherwise the lookup throws.
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            // Starts at opaque red with alpha editing enabled; the result goes to
            // TextureColorPickListener2.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(editor, 0xffff0000, true, new TextureColorPickListener2(this));
            dialog.show();
        } else {
            // The chosen resource is stored first, so the editor keeps the drawable id behind the
            // current texture.
            editor.textureResId = AppUtils.currentTextures[view.getId()];
            editor.collageView.setTexture(AppUtils.toTexture(editor.maskWithDrawable(editor.textureResId)));
        }
    }
}
