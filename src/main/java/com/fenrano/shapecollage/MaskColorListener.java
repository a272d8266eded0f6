/*
 * Stores a color picked in an AmbilWarna dialog and reapplies it to the frame at the saved
 * maskview index (default 0), which must lie within frameResIds; cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class MaskColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final HexaActivity activity;

	MaskColorListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.pickerColor = color;
		activity.maskIndex = activity.prefs.getInt("maskview", 0);
		activity.applyColorFilter(activity.pickerColor, activity.frameResIds[activity.maskIndex]);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
