/*
 * Receives the colour picked after the palette swatch was tapped and sets the activity's
 * fillWithColor result for it as the collage view's texture.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class PaletteColorListener2 implements OnAmbilWarnaListener{
	final PaletteClickListener parent;
	PaletteColorListener2(PaletteClickListener c) {
		parent=c;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The activity is reached through the parent listener.
		parent.activity.collageView.setTexture(AppUtils.toTexture(parent.activity.fillWithColor(color)));
	}
}
