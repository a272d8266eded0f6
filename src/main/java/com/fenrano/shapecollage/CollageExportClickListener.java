/*
 * On click, closes the given dialog, loads the source item's image at screen size, flips it and
 * saves it in the background to the activity's photo path.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CollageExportClickListener implements View.OnClickListener {

	final CollageEditorActivity5new activity;

	private final Dialog dialog;
	private final Object source;

	CollageExportClickListener(CollageEditorActivity5new activity, Dialog mDialog,
			Object source) {
		this.activity = activity;
		this.dialog = mDialog;
		this.source = source;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point r = new Point();
		r = AppUtils.getScreenSize(activity.getResources()
				.getDisplayMetrics());

		// The source must be a CollageItem; its image path is requested at the screen's width and
		// height, and the result is kept on the activity.
		activity.photoBitmap = BitmapLoader.loadBitmap(activity, r.x, r.y,
				true, null, ((CollageItem) source).getImagePath().toString());

		try {
			// A null load skips the flip and the save without any message to the user.
			if (activity.photoBitmap != null) {
				new FlipPhotoSaveTask(activity, CollageEditorActivity5new
						.flipBitmap(activity.photoBitmap, CollageMode2.Aaadis))
						.execute(activity.photoPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
