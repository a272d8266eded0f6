/*
 * Turns on square cropping, then opens the gallery picker; any exception from the picker is
 * swallowed and the flag stays set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EnableAndRunClickListener implements View.OnClickListener {
	final HexaActivity activity;

	EnableAndRunClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.isSquareCrop = true;
		try {
			activity.pickImageFromGallery();
		} catch (Exception e) {
		}
	}
}
