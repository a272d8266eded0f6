/*
 * Click handler that closes the given dialog and opens PhotoPickerActivity from the owner
 * activity, asking it for a result.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrano.shapecollage.PhotoPickerActivity;

class ActivityLaunchListener implements View.OnClickListener {
	final CollageFrameCreate owner;
	private final Dialog dialog;

	ActivityLaunchListener(CollageFrameCreate frameCreate,
			Dialog dialog) {
		owner = frameCreate;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(owner, PhotoPickerActivity.class);
		// The picker's result comes back to the owner's onActivityResult with request code 105, so
		// that handler must check for this same value.
		owner.startActivityForResult(intent, 105);
	}
}
