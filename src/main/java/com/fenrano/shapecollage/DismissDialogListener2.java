/*
 * Closes the given dialog on click; it takes the same arguments as CloseDialogListener and acts
 * the same way.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener
{
	final CardEditorActivity editor;
	private final Dialog dialog;
	
	DismissDialogListener2(CardEditorActivity _editor, Dialog d){
		editor = _editor;
		dialog = d;
	}
	
	// Close the dialog without further action.
	public void onClick(View v) {
		dialog.dismiss();
	}
}
