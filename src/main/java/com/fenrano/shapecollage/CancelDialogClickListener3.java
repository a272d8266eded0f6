/*
 * Click handler that only closes the dialog passed to it and leaves the editor unchanged.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CancelDialogClickListener3 implements OnClickListener  {




	final CollageEditorActivity104new owner;


	/**
	 * Dialog that this handler closes, supplied by the caller.
	 */
	private final Dialog dialog;

	CancelDialogClickListener3(CollageEditorActivity104new ste, Dialog dig) {

	this.owner= ste;
	this.dialog = dig;
	}






	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
