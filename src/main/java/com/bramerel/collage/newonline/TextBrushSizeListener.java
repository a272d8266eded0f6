/*
 * Passes the owner's seek bar position to frameView as the brush size, raising values below 10 to
 * 10.
 */
package com.bramerel.collage.newonline;

import android.widget.SeekBar;

class TextBrushSizeListener implements SeekBar.OnSeekBarChangeListener {
	final C095175312FrameCreateB owner;

	TextBrushSizeListener(C095175312FrameCreateB frameCreateB) {
		super();
		owner = frameCreateB;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (progress < 10) {
			progress = 10;
		}
		// For example, progress 3 stores 10 in owner.pendingIndex before setBrushSize, while 40
		// passes unchanged.
		owner.pendingIndex = progress;
		owner.frameView
				.setBrushSize(owner.pendingIndex);

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
