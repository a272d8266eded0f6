/*
 * Seek bar listener that redraws the text preview's shadow with the stored shadow color and uses
 * the seek bar progress as its alpha.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class ShadowAlphaSeekListener11 implements OnSeekBarChangeListener {




	final CollageEditorActivity104new owner;




	ShadowAlphaSeekListener11(CollageEditorActivity104new ste) {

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
		// Radius 0.01 and offset (-3, 3) match ShadowColorListener8; for example, progress 64 with
		// color 0xFF0000FF gives 0x400000FF.
		owner.textEditView.setShadowLayer(0.01f,-3f,3f,Color.argb(progress, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor), Color.blue(owner.textShadowColor)));
	}
}
