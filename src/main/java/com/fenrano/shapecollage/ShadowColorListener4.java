package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorListener4 implements s {

	final CollageActivity editor;
	ShadowColorListener4(CollageActivity editor) {
		this.editor = editor;
	}
	@Override
	public void a(k dialog, int color) {
		editor.textShadowColor = color;
		editor.fontEditText.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void a(k dialog) {}
}
