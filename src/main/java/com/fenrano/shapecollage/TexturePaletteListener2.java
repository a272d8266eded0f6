/*
 * Turns a color picked in the palette dialog into the collage view's texture, building a color
 * mask through the editor held by the owning click listener.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePaletteListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final TextureClickListener2 owner;
	
	TexturePaletteListener2(TextureClickListener2 _owner){
		owner = _owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.editor.collageView.setTexture(AppUtils.toTexture(owner.editor.createColorMask(color)));
	}
}
