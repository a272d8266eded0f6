/*
 * Color-picker callback that stores the chosen shadow color in textShadowColor, where
 * ShadowAlphaSeekListener10 reads it, and applies it as a sharp shadow offset 3 px left and 3 px
 * down.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorPickerListener7 implements OnAmbilWarnaListener {
	final CollageEditorActivity5 editor;
	ShadowColorPickerListener7(CollageEditorActivity5 activity) {
		editor = activity;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.textShadowColor = color;
		editor.fontEditText.setShadowLayer(0.01f, -3, 3, color);
	}
}
