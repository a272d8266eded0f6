/*
 * Click handler that only dismisses the dialog it was given; the stored editor reference is not
 * read when clicked.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener2 implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	private final Dialog dialog;
	CancelDialogClickListener2(CollageEditorActivity5 activity, Dialog dia) {
		editor = activity;
		dialog = dia;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
