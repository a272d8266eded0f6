/*
 * Opens the activity's background color picker on click; it starts no task and leaves isVisible
 * unchanged.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaMenuClickListener implements View.OnClickListener {
	final HexaActivity activity;
	HexaMenuClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		activity.showBgColorPicker();
	}
}
