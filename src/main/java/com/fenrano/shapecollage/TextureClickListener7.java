/*
 * Click handler for the texture grid: the clicked view's id indexes AppUtils.currentTextures, so
 * each view id must be a valid index. The palette entry opens a color picker, and any other entry
 * becomes the collage texture.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener7 implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	TextureClickListener7(CollageEditorActivity5 act) {
		editor = act;
	}
	@Override
	public void onClick(View v) {
			// the palette entry opens a color picker instead of applying a texture
			if(AppUtils.currentTextures[v.getId()]==R.drawable.adtext_palette){
				
				// The picker opens on red with alpha enabled; TexturePaletteListener6 applies the
				// chosen color.
				AmbilWarnaDialog dialog = new AmbilWarnaDialog(editor, Color.RED,true, new TexturePaletteListener6(this));
				dialog.show();
				
			}else{
				// The chosen resource id is stored in the editor before masking, so it remains
				// available after this click.
				editor.textureResId = AppUtils.currentTextures[v.getId()];
				editor.collageView.setTexture(AppUtils.toTexture(editor.maskWithTexture(editor.textureResId)));
			}
		

	}
}
