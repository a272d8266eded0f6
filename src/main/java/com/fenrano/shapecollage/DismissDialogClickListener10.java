/*
 * Click handler that closes the dialog given at construction and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener10 implements OnClickListener  {


	final CollageEditorActivity104new owner;

	/**
	 * Dialog to close on click.
	 */
	private final Dialog dialog;

	DismissDialogClickListener10(CollageEditorActivity104new ste, Dialog Dig) {

		this.owner = ste;
		this.dialog = Dig;
	}






	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
