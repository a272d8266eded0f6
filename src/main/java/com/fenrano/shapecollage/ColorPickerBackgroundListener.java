/*
 * Applies the color confirmed in the AmbilWarna picker dialog as the text editor's background;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

class ColorPickerBackgroundListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity9 owner;

	ColorPickerBackgroundListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {

		// Stored before it is applied, so the background alpha slider rebuilds its color from this
		// RGB.
		owner.textBgColor = color;

		owner.textEditor.setBackgroundColor(color);

	}
	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}
}
