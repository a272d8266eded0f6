/*
 * Seek-bar listener that sets the text field's background alpha from the bar position. It keeps
 * the red, green and blue channels of the editor's stored text background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageActivity editor;
	BackgroundAlphaSeekListener6(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
		// The progress value becomes the alpha byte unchanged, so progress 128 over a stored pure
		// red gives a roughly half-transparent red.
		editor.fontEditText.setBackgroundColor(Color.argb(i, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
	}
	
}
