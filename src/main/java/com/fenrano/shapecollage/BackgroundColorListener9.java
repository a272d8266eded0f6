package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorListener9 implements s {
	final CollageViewer105c activity;

	BackgroundColorListener9(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void a(k dialog, int color) {
		activity.textBgColor = color;
		activity.textEditor.setBackgroundColor(color);
	}

	@Override
	public void a(k dialog) {

	}
}// end class
