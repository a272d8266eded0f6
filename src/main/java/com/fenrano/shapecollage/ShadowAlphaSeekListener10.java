/*
 * Seek bar listener that redraws the text field's shadow using the bar value as alpha and the RGB
 * of the editor's stored textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener10 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity5 editor;
	ShadowAlphaSeekListener10(CollageEditorActivity5 activity) {
		editor = activity;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
		// Radius 0.01 and offset (-3, 3) match ShadowColorPickerListener7, so moving the bar
		// changes only the shadow's alpha.
		editor.fontEditText.setShadowLayer(0.01f, -3, 3, Color.argb(value, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
	}
	
}
