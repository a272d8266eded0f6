/*
 * Seek bar listener that turns progress into the brush size, with a floor of 10, and pushes it to
 * the editor and its collage view.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class BrushSizeSeekListener5 implements OnSeekBarChangeListener {




	final CollageEditorActivity6 editor;



	BrushSizeSeekListener5(CollageEditorActivity6 c) {

	this.editor= c;
	}





	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int brushSize = progress;
		// Values below 10 are raised to 10, so progress 3 gives size 10 while progress 25 stays
		// 25.
		if (brushSize < 10) {
			brushSize = 10;
		}
		editor.brushSize = brushSize;
		editor.collageView.setBrushSize(editor.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
