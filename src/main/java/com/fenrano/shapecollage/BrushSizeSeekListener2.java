/*
 * Seek-bar listener that turns the bar position into a brush size on the second editor's collage
 * view, with a floor of 10.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity2 editor;
	BrushSizeSeekListener2(CollageEditorActivity2 editor) {
		this.editor = editor;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// keep the brush at least 10 wide
		if (progress < 10) {
			progress = 10;
		}
		// The clamped value is stored in savedIndex and then used, so progress 4 yields size 10
		// and progress 25 yields 25.
		editor.savedIndex = progress;
		editor.collageView.setBrushSize(editor.savedIndex);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
