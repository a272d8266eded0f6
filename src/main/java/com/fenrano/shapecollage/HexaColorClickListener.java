/*
 * Starts a MaskViewSevenLoader for the activity on each click, then leaves the activity's
 * isVisible flag false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaColorClickListener implements View.OnClickListener {
	final HexaActivity activity;
	HexaColorClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		new MaskViewSevenLoader(activity).execute(new String[0]);
		if(activity.isVisible){
			activity.isVisible=false;
		}
	}
}
