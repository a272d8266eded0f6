package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorListener8 implements s  {

	final ShapeTextEditor owner;


	BackgroundColorListener8(ShapeTextEditor ste) {

	this.owner= ste;
	}





	@Override
	public void a(k dialog, int color) {
		owner.textBackgroundColor = color;
		owner.textEditView.setBackgroundColor(color);
	}

	@Override
	public void a(k dialog) {
	}
}
