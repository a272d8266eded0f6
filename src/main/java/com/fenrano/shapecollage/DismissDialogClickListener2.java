/*
 * Click handler for a HexaActivity dialog that only closes the dialog passed to its constructor.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
	private final Dialog dialog;
	final HexaActivity activity;

	DismissDialogClickListener2(HexaActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// No other state changes on click.
		dialog.dismiss();
	}
}
