/*
 * Closes the dialog and opens PhotoPickerActivity for a result; the pick returns to the editor's
 * onActivityResult with request code 105.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class SelectPhotoClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		activity.startActivityForResult(intent, 105);
	}

	SelectPhotoClickListener(CollageEditorActivity activity, Dialog d)
	{
		this.activity = activity;
		this.dialog = d;
	}
	private final Dialog dialog;
	final CollageEditorActivity activity;
}
