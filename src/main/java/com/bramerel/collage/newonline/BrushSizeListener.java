/*
 * Feeds the owner's seek bar position into customFrameView as the brush size, with a floor of 10.
 */
package com.bramerel.collage.newonline;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
	final CollageFrameCreate owner;

	BrushSizeListener(CollageFrameCreate frameCreate) {
		super();
		owner = frameCreate;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Values below 10 are raised: progress 4 gives size 10, while 25 stays 25. The result is
		// also kept in owner.mode.
		if (progress < 10) {
			progress = 10;
		}
		owner.mode = progress;
		owner.customFrameView.setBrushSize(owner.mode);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
