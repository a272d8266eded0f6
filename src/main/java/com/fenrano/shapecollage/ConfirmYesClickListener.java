/*
 * Click handler for the "yes" button of the save-confirmation dialog: it starts a SavePhotoTask6
 * on the owner's activity, then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class ConfirmYesClickListener implements View.OnClickListener {
	final SaveConfirmClickListener owner;
	private final Dialog dialog;

	ConfirmYesClickListener(SaveConfirmClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		// Task to save changes
		new SavePhotoTask6(owner.activity, 1).execute(new Void[0]);
		dialog.dismiss();
	}
}
