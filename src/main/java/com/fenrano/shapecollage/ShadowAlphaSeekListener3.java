/*
 * Sets the opacity of the text field's shadow from a seek bar, reusing the color stored in
 * editor.textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener
{
	final CardEditorActivity editor;
	
	ShadowAlphaSeekListener3(CardEditorActivity _editor){
		editor = _editor;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	
	/**
	 * Each change redraws the shadow with a 0.01 blur radius, offset 3 left and 3 down, with alpha
	 * equal to progress, so 128 gives about half opacity.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Use the seek bar progress as the alpha of the text shadow color
		editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(editor.textShadowColor), Color.green(editor.textShadowColor), Color.blue(editor.textShadowColor)));
	}

}
