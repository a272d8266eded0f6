package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorListener8 implements s  {

	final ShapeTextEditor owner;


	ShadowColorListener8(ShapeTextEditor ste) {

	this.owner= ste;
	}





	@Override
	public void a(k dialog, int color) {
		owner.textShadowColor = color;
		owner.textEditView.setShadowLayer(0.01f,-3f,3f,color);
	}

	@Override
	public void a(k dialog) {
	}
}
