/*
 * Color-dialog callback that stores the picked shadow color and applies it to the text preview as
 * its shadow layer; cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ShadowColorListener8 implements OnAmbilWarnaListener  {

	final CollageEditorActivity104new owner;


	ShadowColorListener8(CollageEditorActivity104new ste) {

	this.owner= ste;
	}





	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so ShadowAlphaSeekListener11 can reuse its red, green and blue.
		owner.textShadowColor = color;
		owner.textEditView.setShadowLayer(0.01f,-3f,3f,color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
