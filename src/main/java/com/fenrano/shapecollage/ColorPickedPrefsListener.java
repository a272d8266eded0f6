/*
 * Saves a colour picked in an AmbilWarnaDialog to shared preferences, choosing the key from the
 * activity's useSecondaryColor flag; only the primary colour also becomes the collage view's draw
 * colour.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPickedPrefsListener implements OnAmbilWarnaListener {
	final CollageViewer105c activity;
	private final SharedPreferences prefs;

	ColorPickedPrefsListener(CollageViewer105c activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// With the flag set, the value goes to color_2 and the drawing colour is left as it is.
		if (activity.useSecondaryColor) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_2", color);
			editor.commit();
		} else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_1", color);
			editor.commit();
			activity.collageView.setDrawColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}// end class
