/*
 * Turns a seek bar's progress into the alpha of the text editor's shadow, keeping the red, green
 * and blue of activity.shadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener2 implements SeekBar.OnSeekBarChangeListener{
	final PhotoCollageActivity activity;
	ShadowAlphaListener2(PhotoCollageActivity c) {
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
		
		// Radius .01 with offsets -3 and 3 puts a sharp shadow 3 pixels left and 3 down, the same
		// layer the shadow colour picker sets, so only the alpha changes.
		activity.textEditor.setShadowLayer(.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}
}
