package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorListener3 implements s{
	final PhotoCollageActivity activity;
	ShadowColorListener3(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void a(k dialog) {
	}
	@Override
	public void a(k dialog, int color) {
		
		activity.shadowColor=color;
		activity.textEditor.setShadowLayer(.01f, -3, 3, color);
		}
}
