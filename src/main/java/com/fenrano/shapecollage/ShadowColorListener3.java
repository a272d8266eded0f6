/*
 * Applies the colour picked in an AmbilWarna dialog as the text editor's shadow colour.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener3 implements OnAmbilWarnaListener{
	final PhotoCollageActivity activity;
	ShadowColorListener3(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		
		// Stored so the shadow alpha seek bar can reapply this colour, while the layer set below
		// uses the picked colour's own alpha.
		activity.shadowColor=color;
		activity.textEditor.setShadowLayer(.01f, -3, 3, color);
		}
}
