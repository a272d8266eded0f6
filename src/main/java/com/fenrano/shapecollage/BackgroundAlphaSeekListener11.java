/*
 * Seek bar listener that sets the opacity of the text preview's background while keeping the red,
 * green and blue of the last picked background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class BackgroundAlphaSeekListener11 implements OnSeekBarChangeListener {




	final CollageEditorActivity104new owner;




	BackgroundAlphaSeekListener11(CollageEditorActivity104new ste) {

	this.owner= ste;
	}






	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the alpha channel, so it is meant to stay in 0–255; for example,
		// progress 128 with color 0xFF112233 gives 0x80112233.
		owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
	}
}
