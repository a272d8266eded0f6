/*
 * Click handler that hands the tap straight to the activity's shareImage method.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaActionClickListener2 implements View.OnClickListener {
	final HexaActivity activity;

	HexaActionClickListener2(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareImage();
	}
}
