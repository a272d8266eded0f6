/*
 * Handles taps on texture options, using the tapped view's id as an index into
 * AppUtils.currentTextures.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureOptionClickListener2 implements View.OnClickListener {

    TextureOptionClickListener2(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker whose result TexturePickerListener2 turns into a
        // color texture; any other entry is stored as editor.textureResId, masked and applied as
        // the collage texture.
        if(AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette)
            (new AmbilWarnaDialog(editor, 0xffff0000, true, new TexturePickerListener2(this))).show();
        else
            editor.collageView.setTexture(AppUtils.toTexture(editor.maskWithDrawable(editor.textureResId = AppUtils.currentTextures[view.getId()])));
    }

    final CollageEditorActivity editor;
}
