/*
 * Click handler that removes the given item from the collage view, redraws it and closes the
 * dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ObjectApplyClickListener implements View.OnClickListener {

	final CollageActivity editor;
	private final Object item;
	private final Dialog dialog;
	
	ObjectApplyClickListener(CollageActivity editor, Object item, Dialog dialog) {
		this.editor = editor;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		editor.collageView.removeItem(item);
		// Redrawn right after removal so the item disappears at once.
		editor.collageView.invalidate();
		dialog.dismiss();
		
	}

}
