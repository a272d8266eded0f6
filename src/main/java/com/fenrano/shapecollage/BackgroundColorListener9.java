/*
 * Takes the colour chosen in an AmbilWarnaDialog and applies it as the text editor's background;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener9 implements OnAmbilWarnaListener {
	final CollageViewer105c activity;

	BackgroundColorListener9(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored first so that the alpha seek bar later reuses this RGB.
		activity.backgroundColor = color;
		activity.textEditor.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}// end class
