/*
 * Starts a SelectMaskFourTask for the activity on each click, then leaves the activity's isVisible
 * flag false whatever it was before.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaStickerClickListener implements View.OnClickListener {
	final HexaActivity activity;
	HexaStickerClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		new SelectMaskFourTask(activity).execute(new String[0]);
		if(activity.isVisible){
			activity.isVisible=false;
		}
	}
}
