/*
 * Deletes the given item from the collage view, redraws it and closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemListener implements View.OnClickListener {
	final CollageViewer105c activity;
	private final Object item;
	private final Dialog dialog;

	RemoveItemListener(CollageViewer105c activity, Object item, Dialog dialog) {
		this.activity = activity;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.collageView.removeItem(item);
		// Without invalidate, the removed item would stay on screen until the next redraw.
		activity.collageView.invalidate();
		dialog.dismiss();
	}
}// end class
