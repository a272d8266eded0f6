/*
 * Color-dialog callback that sets the picked color as the text preview's text color. The color is
 * not stored on the owner, and cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener6 implements OnAmbilWarnaListener  {

	final CollageEditorActivity104new owner;


	TextColorListener6(CollageEditorActivity104new ste) {

	this.owner= ste;
	}






	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textEditView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
