/*
 * Callback for the texture palette picker: OK masks the chosen color through the owner's editor,
 * converts the result with AppUtils.toTexture and sets it on the collage view; cancel does
 * nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TexturePaletteListener6 implements OnAmbilWarnaListener {
	final TextureClickListener7 owner;
	TexturePaletteListener6(TextureClickListener7 ownerArg) {
		owner = ownerArg;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
    	owner.editor.collageView.setTexture(AppUtils.toTexture(owner.editor.maskWithColor(color)));
	}
}
