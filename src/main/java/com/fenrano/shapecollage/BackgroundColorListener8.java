/*
 * Color-dialog callback that stores the picked color as the text background color and applies it
 * to the text preview; cancel changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener8 implements OnAmbilWarnaListener  {

	final CollageEditorActivity104new owner;


	BackgroundColorListener8(CollageEditorActivity104new ste) {

	this.owner= ste;
	}





	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so BackgroundAlphaSeekListener11 can rebuild this color with a new alpha.
		owner.textBackgroundColor = color;
		owner.textEditView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
