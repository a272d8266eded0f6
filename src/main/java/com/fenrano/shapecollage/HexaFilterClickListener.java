/*
 * Starts a MaskViewFiveLoader for the activity on each click, then leaves the activity's isVisible
 * flag false whatever it was before.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaFilterClickListener implements View.OnClickListener {
	final HexaActivity activity;
	HexaFilterClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		new MaskViewFiveLoader(activity).execute(new String[0]);
		
		if(activity.isVisible){
			activity.isVisible=false;
		}
	}
}
