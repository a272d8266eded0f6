/*
 * Sets the opacity of the text field's background from a seek bar while keeping the color last
 * stored in editor.textBackColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener
{
	final CardEditorActivity editor;
	
	BackgroundAlphaSeekListener3(CardEditorActivity _editor){
		editor = _editor;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}
	
	/**
	 * Only the alpha comes from progress and the stored color's own alpha is dropped, so progress
	 * 0 makes the background fully clear and 255 fully opaque.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Use the seek bar progress as the alpha of the text background color
		editor.textEditView.setBackgroundColor(Color.argb(progress, Color.red(editor.textBackColor), Color.green(editor.textBackColor), Color.blue(editor.textBackColor)));
	}

}
