package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorListener2 implements s {
	final CollageEditorActivity9 activity;

	ShadowColorListener2(CollageEditorActivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void a(k dialog, int color) {
		activity.textShadowColor = color;
		activity.textEditor.setShadowLayer(.01f, -3, 3, color);
	}

	@Override
	public void a(k dialog) {
	}

}
