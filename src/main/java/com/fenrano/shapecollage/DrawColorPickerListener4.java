/*
 * Color-picker callback that saves the chosen color under one of two preference keys, chosen by
 * the editor's isTextColorMode flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class DrawColorPickerListener4 implements OnAmbilWarnaListener {
	final CollageEditorActivity5 editor;
	private final SharedPreferences preferences;
	DrawColorPickerListener4(CollageEditorActivity5 activity, SharedPreferences prefs) {
		editor = activity;
		preferences = prefs;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// In text-color mode the color is only saved as color_2; the collage view's draw color is
		// left as it is.
		if(editor.isTextColorMode){
			SharedPreferences.Editor prefEditor=preferences.edit();
			
			prefEditor.putInt("color_2", color);
		    // commit() writes synchronously on the calling thread and returns a success flag,
		    // which is not checked here.
		    prefEditor.commit();
		    
		}else{
			SharedPreferences.Editor prefEditor=preferences.edit();
			
			prefEditor.putInt("color_1", color);
		    prefEditor.commit();
		    
			// Outside text mode the color is saved as color_1 and also applied to the collage
			// view's drawing color at once.
			editor.collageView.setDrawColor(color);
		}
	}
}
