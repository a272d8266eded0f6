/*
 * Sets the text editor's text colour to the one picked in an AmbilWarnaDialog; the colour is not
 * stored on the activity, and cancelling does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener7 implements OnAmbilWarnaListener {
	final CollageViewer105c activity;

	TextColorListener7(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}// end class
