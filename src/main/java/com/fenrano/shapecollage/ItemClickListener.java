/*
 * Click handler for texture tiles that uses the clicked view's id as an index into
 * AppUtils.currentTextures. The palette entry opens a color picker, and any other entry becomes
 * the collage view's texture.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class ItemClickListener implements View.OnClickListener {

	final CollageActivity editor;
	ItemClickListener(CollageActivity editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		// The view id must be a valid index into currentTextures.
		if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(editor,
					Color.RED, new TexturePickerListener3(this));
			picker.show();
		} else {
			// Stored on the editor so the chosen texture resource is remembered.
			editor.textureResId = AppUtils.currentTextures[v.getId()];
			editor.collageView.setTexture(AppUtils.toTexture(editor.maskBitmapWithDrawable(editor.textureResId)));
		}
	}

}
