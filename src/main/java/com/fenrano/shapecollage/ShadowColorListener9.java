package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorListener9 implements s {
	final CollageViewer105c activity;

	ShadowColorListener9(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void a(k dialog, int color) {
		activity.shadowColor = color;
		activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void a(k dialog) {

	}
}// end class
