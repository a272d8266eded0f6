package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BrushColorSaver implements s{
	private final SharedPreferences preferences;
	final PhotoCollageActivity activity;
	BrushColorSaver(PhotoCollageActivity c, SharedPreferences preferences) {
		activity=c;
		this.preferences=preferences;
	}
	@Override
	public void a(k dialog) {
	}
	@Override
	public void a(k dialog, int color) {
		if(activity.isTextColorMode)				{
			SharedPreferences.Editor editor=preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
		}else				{
			SharedPreferences.Editor editor=preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			activity.collageView.setDrawColor(color);
		}
	}
}
