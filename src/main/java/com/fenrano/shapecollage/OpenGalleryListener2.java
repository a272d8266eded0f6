/*
 * Closes the dialog and opens PhotoPickerActivity for a result.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener2 implements View.OnClickListener {
	final CollageViewer105c activity;
	private final Dialog dialog;

	OpenGalleryListener2(CollageViewer105c activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// Request code 105 is what the activity's result handling receives for this pick.
		activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 105);
	}
}// end class
