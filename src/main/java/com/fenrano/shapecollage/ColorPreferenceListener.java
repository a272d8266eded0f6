/*
 * Color-picker callback that saves the chosen color to shared preferences under one of two keys,
 * depending on the editor's text-color mode flag. Only outside that mode is the color also applied
 * as the collage view's draw color.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class ColorPreferenceListener implements OnAmbilWarnaListener {
	
	final CollageActivity editor;
	private final SharedPreferences prefs;
	
	ColorPreferenceListener(CollageActivity editor, SharedPreferences prefs) {
		this.editor = editor;
		this.prefs = prefs;
	}

	@Override
	public void  onOk(AmbilWarnaDialog dialog, int color) {
		// save color preference
		if(editor.isTextColorMode) {
			// In text-color mode the color is saved under "color_2" only, and nothing on screen
			// changes here.
			SharedPreferences.Editor editor1 = prefs.edit();
			editor1.putInt("color_2", color);
			editor1.commit();
		} else {
			SharedPreferences.Editor editor1 = prefs.edit();
			editor1.putInt("color_1", color);
			// commit writes synchronously, so the value is persisted before the draw color is
			// applied.
			editor1.commit();
			editor.collageView.setDrawColor(color);
		}
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
}
