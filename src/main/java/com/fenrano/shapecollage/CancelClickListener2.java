/*
 * Click listener that dismisses the dialog passed to its constructor and does nothing else; the
 * editor reference is only stored.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelClickListener2 implements View.OnClickListener {

	final CollageActivity editor;
	private final Dialog dialog;

	CancelClickListener2(CollageActivity editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
