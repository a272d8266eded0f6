/*
 * Passes seek bar progress to the collage view as the brush size, keeping the value in
 * backgroundIndex.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
	final CardEditorActivity owner;
	BrushSizeListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int value = progress;
		// Values under 10 are raised to 10, so progress 4 gives size 10 while progress 25 stays
		// 25.
		if( value<10)
			value=10; 
		owner.backgroundIndex = value;
		owner.collageView.setBrushSize(owner.backgroundIndex);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
