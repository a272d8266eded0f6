/*
 * Sets the collage texture from a tapped texture button, or opens a color picker when the tapped
 * entry is the palette.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;

    TextureClickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    public void onClick(View v) {
        // The view's id is used as an index into AppUtils.currentTextures, so button ids must fall
        // within that array.
        if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
            // The picker starts at red; its result is applied by PaletteColorListener.
            new AmbilWarnaDialog(editor, Color.RED, true, new PaletteColorListener(this)).show();
        } else {
            // Remembered on the editor before the drawable is masked and turned into the texture.
            editor.defaultIconId = AppUtils.currentTextures[v.getId()];
            editor.collageView.setTexture(AppUtils.toTexture(editor.maskWithDrawable(editor.defaultIconId)));
        }
    }
}
