/*
 * Turns a seek bar's progress into the alpha of the text editor's background, keeping the red,
 * green and blue of activity.backgroundColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener{
	final PhotoCollageActivity activity;
	BackgroundAlphaListener(PhotoCollageActivity c) {
		activity=c;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress goes straight into Color.argb as alpha, which expects 0 to 255; for example,
		// progress 128 gives the same colour at about half opacity.
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}
}
