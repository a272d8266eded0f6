/*
 * Keeps the activity's brush size in step with a seek bar and never lets it fall below 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener3 implements SeekBar.OnSeekBarChangeListener {

	final ShapeCollageActivity activity;

	BrushSizeChangeListener3(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Values below 10 are raised to 10: progress 4 gives 10, while progress 25 stays 25.
		activity.brushSize = progress < 10 ? 10 : progress;
		activity.view.setBrushSize(activity.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
