package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorListener2 implements s{
	final PhotoCollageActivity activity;
	TextColorListener2(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void a(k dialog) {
	}
	
	@Override
	public void a(k dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
