package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler bound to one object and the dialog that shows it.
 */
class ApplyObjectDialogListener implements View.OnClickListener
{
	final CardEditorActivity editor;
	private final Object target;
	private final Dialog dialog;
	
	ApplyObjectDialogListener(CardEditorActivity _editor, Object obj, Dialog d){
		editor = _editor;
		target = obj;
		dialog = d;
	}
	
	// Apply the object to the collage view, redraw it and close the dialog.
	public void onClick(View v) {
		// This removes target from the view; invalidate then schedules a redraw without it before
		// the dialog closes.
		editor.collageView.removeItem(target);
		editor.collageView.invalidate();
		dialog.dismiss();
	}
}
