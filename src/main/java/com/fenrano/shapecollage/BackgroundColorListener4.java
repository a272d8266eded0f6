package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorListener4 implements s{
	final PhotoCollageActivity activity;
	BackgroundColorListener4(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void a(k dialog) {
	}
	@Override
	public void a(k dialog, int color) {
		activity.backgroundColor=color;

		activity.textEditor.setBackgroundColor(color);
	}
}
