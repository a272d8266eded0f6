/*
 * Applies the color chosen in an AmbilWarna picker as the background of the activity's saveLayout,
 * and resets that background to transparent when the picker is cancelled.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final HexaActivity activity;

	BackgroundColorListener2(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.saveLayout.setBackgroundColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		activity.saveLayout.setBackgroundColor(Color.TRANSPARENT);
	}
}
