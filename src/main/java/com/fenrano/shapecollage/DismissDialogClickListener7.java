/*
 * On click, dismisses the dialog passed to the constructor and then calls
 * AppUtils.showInterstitial, in that order.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener7 implements View.OnClickListener {

	final DeleteItemClickListener activity;

	private final Dialog dialog;

	DismissDialogClickListener7(DeleteItemClickListener deleteItemClickListener,
			Dialog dialog) {
		this.activity = deleteItemClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		AppUtils.showInterstitial();
	}

}
