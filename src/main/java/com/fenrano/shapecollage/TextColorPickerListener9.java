/*
 * Color-picker callback that sets the chosen color straight on the text field; unlike the
 * background and shadow pickers, it keeps no copy in the editor.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class TextColorPickerListener9 implements OnAmbilWarnaListener {
	final CollageEditorActivity5 editor;
	TextColorPickerListener9(CollageEditorActivity5 act) {
		editor = act;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.fontEditText.setTextColor(color);
	}
}
