package com.fenrano.shapecollage;

import android.widget.SeekBar;

class SeekBarBitmapListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity9 owner;

	SeekBarBitmapListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		if (owner.blurValue == 0) {
			owner.blurValue = 1;
			owner.blurredBitmap = AppUtils.originalBitmap;
		}
		else{

			owner.blurredBitmap = owner.blurBitmap(AppUtils.originalBitmap, owner.blurValue);
		}

		owner.mainImageView.setImageBitmap(owner.blurredBitmap);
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
