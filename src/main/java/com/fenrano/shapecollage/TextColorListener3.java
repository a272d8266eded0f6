/*
 * Color-picker callback that sets the text field's text color to the chosen color when OK is
 * pressed; the color is not stored on the editor, and cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorListener3 implements OnAmbilWarnaListener {

	final CollageActivity editor;
	TextColorListener3(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.fontEditText.setTextColor(color);
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
