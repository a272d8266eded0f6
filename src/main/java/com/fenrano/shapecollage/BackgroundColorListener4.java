/*
 * Receives the colour picked in an AmbilWarna dialog and makes it the text editor's background;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener4 implements OnAmbilWarnaListener{
	final PhotoCollageActivity activity;
	BackgroundColorListener4(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so the background alpha seek bar can later rebuild this colour with a new alpha.
		activity.backgroundColor=color;

		activity.textEditor.setBackgroundColor(color);
	}
}
