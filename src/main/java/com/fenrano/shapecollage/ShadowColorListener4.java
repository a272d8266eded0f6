/*
 * Color-picker callback that stores the chosen shadow color and applies it as a small shadow
 * offset 3 px left and 3 px down on the text field.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener4 implements OnAmbilWarnaListener {

	final CollageActivity editor;
	ShadowColorListener4(CollageActivity editor) {
		this.editor = editor;
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so ShadowAlphaSeekListener6 can reuse its channels.
		editor.textShadowColor = color;
		editor.fontEditText.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
