/*
 * Seek-bar listener that reapplies the text field's shadow, using the bar position as alpha over
 * the red, green and blue of the stored shadow color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageActivity editor;
	ShadowAlphaSeekListener6(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
		// Radius 0.01 and offset (-3, 3) match ShadowColorListener4, so only the alpha changes;
		// progress 64 gives a shadow about one quarter opaque.
		editor.fontEditText.setShadowLayer(0.01f, -3, 3, Color.argb(i, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
	}
	
}
