/*
 * Opens the photo picker for a result under request code 300, the same code CollageBuildTask uses
 * when no collage photo is set.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;

class OpenPickerClickListener implements View.OnClickListener {
	final PhotoTextActivity activity;

	OpenPickerClickListener(PhotoTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent ipk = new Intent(activity, PhotoPickerActivity.class);
		activity.startActivityForResult(ipk, 300);
	}
}
