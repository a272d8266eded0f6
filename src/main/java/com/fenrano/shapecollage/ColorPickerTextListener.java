/*
 * Applies the color confirmed in the AmbilWarna picker dialog to the text editor's text; cancel is
 * ignored, and unlike the background picker, no color is stored on the owner.
 */
package com.fenrano.shapecollage;

class ColorPickerTextListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

	final CollageEditorActivity9 owner;

	ColorPickerTextListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.textEditor.setTextColor(color);
	}
	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}
}
