/*
 * On click, loads the item's image at screen size, flips it with FlipDirection2.Aaadis and passes
 * it to SaveFlippedBitmapTask4 for saving and re-applying.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class ExportPhotoListener implements View.OnClickListener {
	final CollageViewer105c activity;
	private final Dialog dialog;
	private final Object item;

	ExportPhotoListener(CollageViewer105c activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Point size = new Point();
		size = AppUtils.getScreenSize(activity.getResources().getDisplayMetrics());
		// Kept on the activity so that the save task can recycle it after writing.
		activity.loadedBitmap = BitmapLoader.loadBitmap(activity, size.x, size.y, true, null,
				((CollageItem) item).getImagePath().toString());
		try {
			// A null load ends the action once the dialog has closed.
			if (activity.loadedBitmap != null) {
				SaveFlippedBitmapTask4 saveFlippedBitmap = new SaveFlippedBitmapTask4(activity,
						CollageViewer105c.flipBitmap(activity.loadedBitmap, FlipDirection2.Aaadis));
				saveFlippedBitmap.execute(activity.tempPath);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}// end onclick
}// end class
