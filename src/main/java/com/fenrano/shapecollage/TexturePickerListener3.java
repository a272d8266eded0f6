package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TexturePickerListener3 implements s {

	final ItemClickListener parent;

	TexturePickerListener3(ItemClickListener mediator) {
		this.parent = mediator;
	}
	
	@Override
	public void a(k dialog, int color) {
		parent.editor.collageView.setTexture(AppUtils.loadTexture(parent.editor.maskBitmapWithColor(color)));
	}
	
	@Override
	public void a(k dialog) {}
}
