/*
 * Seek bar listener that uses the bar's value as the alpha of the text field's background, keeping
 * the RGB of the color the editor stored in textBackColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener10 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity5 editor;
	BackgroundAlphaSeekListener10(CollageEditorActivity5 act) {
		editor = act;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
		// Color.argb expects alpha in 0 to 255; for example value 128 with a stored red of
		// 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
		editor.fontEditText.setBackgroundColor(Color.argb(value, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
	}
}
