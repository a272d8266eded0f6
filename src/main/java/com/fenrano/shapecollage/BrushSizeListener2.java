/*
 * Turns seek bar movement into the collage view's brush size, storing the clamped value in the
 * activity's pendingCount first.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener{
	final CollageEditorActivity activity;
	BrushSizeListener2(CollageEditorActivity c) {
		activity=c;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// brush size never goes below 10
		int value=progress>=10?progress:10;
		// For example, progress 4 gives 10 and progress 25 gives 25, and the stored field is what
		// reaches setBrushSize.
		activity.pendingCount=value;
		activity.collageView.setBrushSize(activity.pendingCount);
	}
}
