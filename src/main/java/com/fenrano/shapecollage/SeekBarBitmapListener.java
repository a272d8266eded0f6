/*
 * Blur slider: progress changes only record blurValue. The bitmap is recomputed once when the
 * touch ends and then shown in the main image view.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class SeekBarBitmapListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity9 owner;

	SeekBarBitmapListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// A value of 0 shows the unblurred source bitmap and sets blurValue to 1.
		if (owner.blurValue == 0) {
			owner.blurValue = 1;
			owner.previewBitmap = AppUtils.sourceBitmap;
		}
		else{

			// Any other value blurs the shared AppUtils.sourceBitmap by blurValue.
			owner.previewBitmap = owner.blurBitmap(AppUtils.sourceBitmap, owner.blurValue);
		}

		owner.mainImageView.setImageBitmap(owner.previewBitmap);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		owner.blurValue = progress;

	}
}
