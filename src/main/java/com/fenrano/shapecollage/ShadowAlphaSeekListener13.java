/*
 * Maps seek-bar progress to the alpha of the text editor's shadow, reusing the RGB of the
 * activity's shadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener13 implements SeekBar.OnSeekBarChangeListener {

	final CollageViewer105c activity;

	ShadowAlphaSeekListener13(CollageViewer105c activity) {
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
		// The shadow has a tiny 0.01 radius and sits 3 px left and 3 px down; progress 64 gives a
		// shadow about a quarter opaque.
		activity.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor),
				Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}
}// end class
