package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener8 implements OnAmbilWarnaListener  {

	final ShapeTextEditor owner;


	ShadowColorListener8(ShapeTextEditor ste) {

	this.owner= ste;
	}





	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textShadowColor = color;
		owner.textEditView.setShadowLayer(0.01f,-3f,3f,color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
