/*
 * Sets the frame view's texture from the AppUtils.currentTextures entry indexed by the tapped
 * view's id. If that entry is the palette drawable, it opens a colour picker instead.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureSelectListener
        implements android.view.View.OnClickListener {

    final CollageEditorActivity3 editor;

    TextureSelectListener(CollageEditorActivity3 collageeditoractivity) {
        super();

        editor = collageeditoractivity;
    }

    public void onClick(View view) {
        // The view id is used directly as an array index, so every view wired to this listener
        // needs an id inside the array's bounds.
        if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
            (new AmbilWarnaDialog(editor, 0xffff0000, true, new TexturePaletteListener5(this))).show();
        } else {
            editor.stickerResId = AppUtils.currentTextures[view.getId()];
            editor.frameView.setTexture(AppUtils.toTexture(editor.maskBitmapWithDrawable(editor.stickerResId)));
        }
    }
}
