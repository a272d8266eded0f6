/*
 * Color-picker callback for the text background: OK stores the color in textBackColor, where the
 * alpha seek listener reads its RGB, and paints the field; cancel changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BackgroundColorPickerListener8 implements OnAmbilWarnaListener {
	final  CollageEditorActivity5 editor;
	BackgroundColorPickerListener8(CollageEditorActivity5 act) {
		editor = act;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.textBackColor = color;
		editor.fontEditText.setBackgroundColor(color);
	}
}
