/*
 * Saves the colour picked in an AmbilWarna dialog to shared preferences. The activity's
 * isTextColorMode flag chooses between the two keys, and in the non-text case the colour also
 * becomes the collage view's draw colour.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BrushColorSaver implements OnAmbilWarnaListener{
	private final SharedPreferences preferences;
	final PhotoCollageActivity activity;
	BrushColorSaver(PhotoCollageActivity c, SharedPreferences preferences) {
		activity=c;
		this.preferences=preferences;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// In text colour mode the colour is only recorded under color_2, and nothing on screen
		// changes here.
		if(activity.isTextColorMode)				{
			SharedPreferences.Editor editor=preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
		}else				{
			SharedPreferences.Editor editor=preferences.edit();
			editor.putInt("color_1", color);
			// commit() writes synchronously, so the preference is stored before the draw colour is
			// applied.
			editor.commit();
			activity.collageView.setDrawColor(color);
		}
	}
}
