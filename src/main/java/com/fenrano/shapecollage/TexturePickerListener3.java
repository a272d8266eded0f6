/*
 * Color-picker callback opened from ItemClickListener's palette tile. On OK it has the editor mask
 * the chosen color and sets the result as the collage view's texture.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePickerListener3 implements OnAmbilWarnaListener {

	final ItemClickListener parent;

	TexturePickerListener3(ItemClickListener mediator) {
		this.parent = mediator;
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The editor is reached through the parent listener, since this class holds no editor
		// reference of its own.
		parent.editor.collageView.setTexture(AppUtils.toTexture(parent.editor.maskBitmapWithColor(color)));
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
