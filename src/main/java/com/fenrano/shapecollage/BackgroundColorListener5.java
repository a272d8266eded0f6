/*
 * Color-picker callback that stores the chosen color as the editor's text background color and
 * paints the text field with it when OK is pressed; cancel changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorListener5 implements OnAmbilWarnaListener {

	final CollageActivity editor;
	BackgroundColorListener5(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Stored so the background alpha slider can later reapply this color's channels.
		editor.textBackColor = color;
		editor.fontEditText.setBackgroundColor(color);
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}

}
