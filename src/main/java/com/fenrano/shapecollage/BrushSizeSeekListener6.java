/*
 * Feeds seek bar moves into the collage view's brush width, through the editor's brushSize field.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeSeekListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageViewer105c editor;
	BrushSizeSeekListener6(CollageViewer105c collageViewer105c) {
		this.editor=collageViewer105c;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar,int progress, boolean fromUser) {
		// Progress below 10 is raised to 10, so 4 gives 10 while 25 stays 25; changes made by the
		// user and by code are treated alike.
		if(progress<10)
			editor.brushSize=10;
		else
			editor.brushSize=progress;
		editor.collageView.setBrushSize(editor.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
