/*
 * Applies a colour picked in an AmbilWarnaDialog as the text editor's shadow colour and keeps it
 * for the alpha seek bar.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener9 implements OnAmbilWarnaListener {
	final CollageViewer105c activity;

	ShadowColorListener9(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.shadowColor = color;
		// Uses the same 0.01 radius and (-3, 3) offset as the alpha listener.
		activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}// end class
