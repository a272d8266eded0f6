/*
 * Click handler that closes the dialog passed to its constructor; no other state is touched.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener10 implements View.OnClickListener {
	final CollageViewer105c activity;
	private final Dialog dialog;

	DismissDialogListener10(CollageViewer105c activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}// end class
