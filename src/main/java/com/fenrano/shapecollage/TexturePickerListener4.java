package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TexturePickerListener4 implements s {
	final ToolbarItemClickListener owner;

	TexturePickerListener4(ToolbarItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void a(k dialog, int color) {
		owner.activity.collageView.setTexture(AppUtils.toTexture(owner.activity.colorBackground(color)));
	}

	@Override
	public void a(k dialog) {

	}
}// end class
