/*
 * Click handler for the texture palette, where the clicked view's id indexes
 * AppUtils.currentTextures. The palette entry opens a color dialog; any other entry becomes the
 * owner's texture id and is applied to the collage view as a texture.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePaletteClickListener implements OnClickListener  {




	final CollageEditorActivity104new owner;





	TexturePaletteClickListener(CollageEditorActivity104new ste) {

	this.owner= ste;
	}




	@Override
	public void onClick(View v) {
		if (AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette) {
			// The dialog starts at opaque red, and TexturePickedListener applies whatever color is
			// chosen.
			new AmbilWarnaDialog(owner, 0xFFFF0000, true, new TexturePickedListener(this)).show();
		} else {
			owner.textureId = AppUtils.currentTextures[v.getId()];
			owner.collageView.setTexture(AppUtils.toTexture(owner.maskBitmapFromDrawable(owner.textureId)));
		}
	}
}
