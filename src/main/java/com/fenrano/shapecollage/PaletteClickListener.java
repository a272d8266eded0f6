/*
 * Handles taps on texture swatches. The tapped view's id indexes AppUtils.currentTextures, and the
 * chosen entry either opens a colour picker or becomes the collage view's texture.
 */
package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteClickListener implements android.view.View.OnClickListener{
	final PhotoCollageActivity activity;
	PaletteClickListener(PhotoCollageActivity c) {
		activity=c;
	}
	public void onClick(View v) {
		// The palette entry opens a colour picker; any other entry applies its texture
		if(AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette)	{
		new AmbilWarnaDialog(activity, -65536, true, new PaletteColorListener2(this)).show();
		}else				{
			// Each swatch's view id must be a valid index into currentTextures, and the resource
			// id is stored on the activity before it is masked and converted.
			activity.textureResId=AppUtils.currentTextures[v.getId()];
			activity.collageView.setTexture(AppUtils.toTexture(activity.maskWithTexture(activity.textureResId)));
		}
	}
}
