/*
 * Click handler that asks the activity to show its color picker, passing true.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
	final HexaActivity activity;

	ToggleClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showColorPicker(true);
	}
}
