/*
 * Click handler for the "no" button of the save-confirmation dialog; it only dismisses that dialog
 * and starts no save.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmNoClickListener implements View.OnClickListener {
	final SaveConfirmClickListener owner;
	private final Dialog dialog;

	ConfirmNoClickListener(SaveConfirmClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
