package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click handler for texture tiles. The clicked view's id picks the entry in
 * AppUtils.currentTextures.
 */
class TextureClickListener2 implements View.OnClickListener
{
	final CardEditorActivity editor;
	
	TextureClickListener2(CardEditorActivity _editor){
		editor = _editor;
	}
	
	public void onClick(View view) {
		// view.getId() is used as an array index, so tile ids must run from 0 to length-1.
		if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
			// Display color palette for user-selected texture
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(editor, Color.RED, true, new TexturePaletteListener2(this));
			colorPickerDialog.show();
		} else {
			// Texture is a regular resource-based texture (not the palette) so set it
			editor.textureResId = AppUtils.currentTextures[view.getId()];
			editor.collageView.setTexture(AppUtils.toTexture(editor.createFrameMask(editor.textureResId)));
		}
	}
}
