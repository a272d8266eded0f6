package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TexturePickedListener implements s  {




	final TexturePaletteClickListener palette;





	TexturePickedListener(TexturePaletteClickListener texturePaletteClickListener) {

	this.palette= texturePaletteClickListener;
	}







	@Override
	public void a(k dialog, int color) {
		palette.owner.collageView.setTexture(AppUtils.createTexture(palette.owner.maskBitmapWithColor(color)));
	}

	@Override
	public void a(k dialog) {
	}
}
