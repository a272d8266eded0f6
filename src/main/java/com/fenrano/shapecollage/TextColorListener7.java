package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorListener7 implements s {
	final CollageViewer105c activity;

	TextColorListener7(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void a(k dialog, int color) {
		activity.textEditor.setTextColor(color);
	}

	@Override
	public void a(k dialog) {

	}
}// end class
