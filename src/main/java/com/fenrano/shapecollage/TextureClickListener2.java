package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener
{
	final CardEditorActivity editor;
	
	TextureClickListener2(CardEditorActivity _editor){
		editor = _editor;
	}
	
	public void onClick(View view) {
		if (AppUtils.textureIds[view.getId()] == R.drawable.adtext_palette) {
			// Display color palette for user-selected texture
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(editor, Color.RED, true, new TexturePaletteListener2(this));
			colorPickerDialog.show();
		} else {
			// Texture is a regular resource-based texture (not the palette) so set it
			editor.textureResId = AppUtils.textureIds[view.getId()];
			editor.collageView.setTexture(AppUtils.createTexture(editor.createFrameMask(editor.textureResId)));
		}
	}
}
