/*
 * Dialog button handler that removes one given item from the collage view, redraws the view and
 * closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ClearDrawingClickListener implements View.OnClickListener{
	final PhotoCollageActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	ClearDrawingClickListener(PhotoCollageActivity pc, Object ci, Dialog dialog) {
		activity=pc;
		item=ci;
		this.dialog=dialog;
		}

	@Override
	public void onClick(View v) {
		activity.collageView.removeItem(item);
		// The redraw makes the removed item disappear at once.
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}
