package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;

import yuku.ambilwarna.k;

class TexturePaletteClickListener implements OnClickListener  {




	final ShapeTextEditor owner;





	TexturePaletteClickListener(ShapeTextEditor ste) {

	this.owner= ste;
	}




	@Override
	public void onClick(View v) {
		if (AppUtils.textureIds[v.getId()] == R.drawable.adtext_palette) {
			new k(owner, 0xFFFF0000, true, new TexturePickedListener(this)).d();
		} else {
			owner.textureId = AppUtils.textureIds[v.getId()];
			owner.collageView.setTexture(AppUtils.createTexture(owner.maskBitmapFromDrawable(owner.textureId)));
		}
	}
}
