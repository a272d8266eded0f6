/*
 * Uses the tapped view's id as an index into AppUtils.currentTextures. The palette entry opens a
 * colour picker that starts at red. Any other entry becomes the editor's textureResId, is turned
 * into a masked bitmap and is set as the collage texture.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureChooserClickListener implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    TextureChooserClickListener(CollageEditorActivity2 collageEditorActivity2){
        this.editor = collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        // The view id must be a valid index into currentTextures.
        if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(editor, Color.RED, true, new TexturePaletteListener3(this)).show();
            // The palette path leaves textureResId unchanged.
            return;
        }
        editor.textureResId = AppUtils.currentTextures[v.getId()];
        editor.collageView.setTexture(AppUtils.toTexture(editor.buildMaskedBitmap(editor.textureResId)));
    }
}
