/*
 * Closes the dialog and opens FilterEditActivity for a result with the item's image path, then
 * shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenInputPathListener implements View.OnClickListener {
	final CollageViewer105c activity;
	private final Object item;
	private final Dialog dialog;

	OpenInputPathListener(CollageViewer105c activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
		Intent filterIntent = new Intent(activity, FilterEditActivity.class);
		// item must be a CollageItem; the extra key inputpath and request code 101 must match the
		// receiving screen and the result handling.
		filterIntent.putExtra("inputpath", ((CollageItem) item).getImagePath());
		activity.startActivityForResult(filterIntent, 101);
		AppUtils.showInterstitial();

	}
}// end class
