/*
 * Color-dialog callback that saves the picked color to shared preferences under one of two keys,
 * chosen by the owner's pickTextColor flag. The color is also set as the collage view's draw color
 * only when the flag is false.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class DrawColorListener implements OnAmbilWarnaListener  {




	final CollageEditorActivity104new owner;

	private final SharedPreferences preferences;



	DrawColorListener(CollageEditorActivity104new ste, SharedPreferences sharedPreferences) {

	this.owner= ste;
	this.preferences = sharedPreferences;
	}








	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (owner.pickTextColor) {
			final SharedPreferences.Editor editor = preferences.edit();
			// commit writes synchronously and returns whether it succeeded; that result is ignored
			// here.
			editor.putInt("color_2", color);
			editor.commit();
		} else {
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			owner.collageView.setDrawColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
