/*
 * Maps seek bar progress to the alpha of the text editor's background, keeping the RGB of the
 * owner's stored background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener5 implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity9 owner;

	BackgroundAlphaSeekListener5(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Progress is used directly as alpha, and Color.argb expects 0..255, so the bar's range
		// must stay within that; e.g. progress 128 with a red textBgColor gives argb(128, 255, 0,
		// 0).
		owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.textBgColor),
				Color.green(owner.textBgColor), Color.blue(owner.textBgColor)));

	}

}
