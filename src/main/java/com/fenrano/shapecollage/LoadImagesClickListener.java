/*
 * Starts a SelectMaskOneTask for the activity and clears the activity's isVisible flag if it was
 * set.
 */
package com.fenrano.shapecollage;

import android.view.View;

class LoadImagesClickListener implements View.OnClickListener {
	final HexaActivity activity;

	LoadImagesClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		new SelectMaskOneTask(activity).execute();
		if (activity.isVisible) {
			activity.isVisible = false;
		}
	}
}
