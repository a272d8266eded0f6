package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorListener5 implements s {

	final CollageActivity editor;
	BackgroundColorListener5(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void a(k dialog, int color) {
		editor.textBackColor = color;
		editor.fontEditText.setBackgroundColor(color);
	}
	
	@Override
	public void a(k dialog) {}

}
