package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorListener3 implements s {

	final CollageActivity editor;
	TextColorListener3(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void a(k dialog, int color) {
		editor.fontEditText.setTextColor(color);
	}
	
	@Override
	public void a(k dialog) {}
}
