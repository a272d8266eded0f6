package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class PaletteColorListener2 implements s{
	final PaletteClickListener parent;
	PaletteColorListener2(PaletteClickListener c) {
		parent=c;
	}
	@Override
	public void a(k dialog) {
	}
	@Override
	public void a(k dialog, int color) {
		parent.activity.collageView.setTexture(AppUtils.toTexture(parent.activity.fillWithColor(color)));
	}
}
