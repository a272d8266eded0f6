/*
 * Color-dialog callback that turns the picked color into a mask bitmap through the palette's owner
 * and sets it as the collage view's texture; cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePickedListener implements OnAmbilWarnaListener  {




	/**
	 * Gives access to the editor through palette.owner.
	 */
	final TexturePaletteClickListener palette;





	TexturePickedListener(TexturePaletteClickListener texturePaletteClickListener) {

	this.palette= texturePaletteClickListener;
	}







	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		palette.owner.collageView.setTexture(AppUtils.toTexture(palette.owner.maskBitmapWithColor(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
