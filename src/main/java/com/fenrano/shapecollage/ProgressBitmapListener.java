/*
 * Records the seek bar value during the drag and blurs only when the touch ends, so the blur runs
 * once per drag and not once per step.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class ProgressBitmapListener implements SeekBar.OnSeekBarChangeListener {
	final CardEditorActivity2 activity;

	ProgressBitmapListener(CardEditorActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// At zero the preview is the unblurred source and 1 is stored as the progress; any other
		// value blurs the source by that amount.
		if (activity.blurProgress == 0) {
			activity.blurProgress = 1;
			activity.previewBitmap = AppUtils.sourceBitmap;
		} else {
			activity.previewBitmap = activity.blurBitmap(AppUtils.sourceBitmap, activity.blurProgress);
		}

		activity.previewView.setImageBitmap(activity.previewBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.blurProgress = progress;
	}

}
