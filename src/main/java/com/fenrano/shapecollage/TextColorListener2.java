/*
 * Sets the text editor's text colour to the colour picked in an AmbilWarna dialog; cancelling
 * leaves it unchanged.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener2 implements OnAmbilWarnaListener{
	final PhotoCollageActivity activity;
	TextColorListener2(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The colour is not stored on the activity, so no later alpha change can rebuild it.
		activity.textEditor.setTextColor(color);
	}
}
