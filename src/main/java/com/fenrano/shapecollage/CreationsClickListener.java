/*
 * Dialog button handler that closes its dialog and opens PhotoPickerActivity for a result.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class CreationsClickListener implements View.OnClickListener{
	final PhotoCollageActivity activity;
	private final Dialog dialog;
	CreationsClickListener(PhotoCollageActivity c,Dialog dialog) {
		activity=c;
		this.dialog=dialog;
		}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The picker's result comes back to the activity tagged with request code 105.
		activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class),105);
	}
}
