/*
 * Maps seek-bar progress to the alpha of the text editor's background, reusing the RGB of the
 * activity's backgroundColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener13 implements SeekBar.OnSeekBarChangeListener {
	final CollageViewer105c activity;

	BackgroundAlphaSeekListener13(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the alpha directly, so 128 over a stored red gives 0x80FF0000;
		// backgroundColor itself is left unchanged.
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}
}// end class
