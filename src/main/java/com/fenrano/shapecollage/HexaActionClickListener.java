/*
 * Forwards any click to HexaActivity.showDeleteConfirm and ignores which view was clicked.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HexaActionClickListener implements View.OnClickListener {
	final HexaActivity activity;

	HexaActionClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDeleteConfirm();
	}
}
