/*
 * Feeds a CollageActivity's seek bar into the collage view's brush size, storing the value in the
 * activity's pendingIndex field first.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener3 implements SeekBar.OnSeekBarChangeListener {
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Floor of 10: progress 3 yields brush size 10.
		if (progress < 10) progress = 10;
		editor.pendingIndex = progress;

		editor.collageView.setBrushSize(editor.pendingIndex);
	}

	BrushSizeListener3(CollageActivity editor)
	{
		this.editor =  editor;
	}

	final CollageActivity editor;
}
