/*
 * Applies the colour chosen in the picker dialog as the text editor's shadow and stores it in the
 * activity; cancelling leaves both as they were.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener2 implements OnAmbilWarnaListener {
	final CollageEditorActivity9 activity;

	ShadowColorListener2(CollageEditorActivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textShadowColor = color;
		// The radius of 0.01 gives a nearly sharp shadow, offset 3 px to the left and 3 px down.
		activity.textEditor.setShadowLayer(.01f, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

}
