package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves a picked color under one of two preference keys. editor.pickingTextColor decides which key
 * at the moment OK is pressed.
 */
class ColorPrefsListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CardEditorActivity editor;
	private final SharedPreferences prefs;
	
	ColorPrefsListener(CardEditorActivity _editor, SharedPreferences _prefs){
		editor = _editor;
		prefs = _prefs;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (editor.pickingTextColor) {
			// Store the selected text color in the user's preferences.
	    	SharedPreferences.Editor prefEditor = prefs.edit();
	    	// The text color is only saved here and is not applied to any view.
	    	prefEditor.putInt("color_2", color);
	    	// commit writes synchronously, and its boolean result is not checked.
	    	prefEditor.commit();
		} else {
			// Store the selected color in the user's preferences.
	    	SharedPreferences.Editor prefEditor = prefs.edit();
	    	// "color_1" holds the draw color, which is also applied to the collage view below.
	    	prefEditor.putInt("color_1", color);
	    	prefEditor.commit();
	    	
	    	// Set the draw color of the collage view to the selected color.
	    	editor.collageView.setDrawColor(color);
		}
    }
}
