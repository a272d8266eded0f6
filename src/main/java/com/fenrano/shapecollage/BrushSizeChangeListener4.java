/*
 * Passes seek bar progress to the collage view as the brush size, with a floor of 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeChangeListener4 implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity103new editor;

	BrushSizeChangeListener4(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
		// Progress 4 becomes 10; the clamped value is also kept in the editor's selectedTexture
		// field.
		if (progress < 10) {
			progress = 10;
		}
		editor.selectedTexture = progress;
		editor.collageView.setBrushSize(editor.selectedTexture);
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
	}
}
