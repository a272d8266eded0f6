/*
 * Dismisses the dialog passed to the constructor when the view it is attached to is clicked.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener
{
	final CardEditorActivity editor;
	private final Dialog dialog;
	
	CloseDialogListener(CardEditorActivity _editor, Dialog d){
		editor = _editor;
		dialog = d;
	}
	
	// Close the dialog.
	public void onClick(View v) {
		dialog.dismiss();
	}
}
