package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorListener6 implements s  {

	final ShapeTextEditor owner;


	TextColorListener6(ShapeTextEditor ste) {

	this.owner= ste;
	}






	@Override
	public void a(k dialog, int color) {
		owner.textEditView.setTextColor(color);
	}

	@Override
	public void a(k dialog) {
	}
}
