/*
 * Maps seek bar progress to the alpha of the text shadow, keeping the RGB of the owner's
 * textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener5  implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity9 owner;

	ShadowAlphaSeekListener5(CollageEditorActivity9 hAct) {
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
		// The shadow is fixed: radius 0.01 and an offset of 3 px left and 3 px down. Only the
		// alpha follows progress, so 255 gives an opaque shadow and 0 hides it.
		owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f,Color.argb(progress, Color.red(owner.textShadowColor), 
				Color.green(owner.textShadowColor), 
				Color.blue(owner.textShadowColor)));

	}
}
