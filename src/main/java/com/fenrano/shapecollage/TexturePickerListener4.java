/*
 * Handles the colour picker opened from the palette entry of ToolbarItemClickListener and turns
 * the chosen colour into the collage texture.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePickerListener4 implements OnAmbilWarnaListener {
	final ToolbarItemClickListener owner;

	TexturePickerListener4(ToolbarItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The colour passes through colorBackground and then toTexture before setTexture.
		owner.activity.collageView.setTexture(AppUtils.toTexture(owner.activity.colorBackground(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}// end class
