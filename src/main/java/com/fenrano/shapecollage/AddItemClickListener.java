/*
 * Click handler that removes one given item from the editor's collage view, forces a redraw so it
 * disappears at once, then dismisses the dialog that held the button.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class AddItemClickListener implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	private final Object item;
	private final Dialog dialog;
	AddItemClickListener(CollageEditorActivity5 activity, Object object, Dialog dia) {
		editor = activity;
		item = object;
		dialog = dia;
	}
	@Override
	public void onClick(View v) {
			editor.collageView.removeItem(item); 
			editor.collageView.invalidate();
			dialog.dismiss();
	}
}
