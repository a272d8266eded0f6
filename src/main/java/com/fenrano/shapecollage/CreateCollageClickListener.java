/*
 * Closes the dialog, reloads the chosen item's image at screen size, flips it and hands the
 * flipped copy to FlipPhotoSaveTask3. That task writes the copy to a file and later places it
 * back. Nothing runs if the load returns null, and exceptions from the flip or the task start are
 * printed and swallowed.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import photo.collage.util.BitmapLoader;

class CreateCollageClickListener implements OnClickListener  {

	final CollageEditorActivity104new owner;

	private final Dialog dialog;

	private final Object item;

	CreateCollageClickListener(CollageEditorActivity104new ste, Dialog b, Object c) {

		this.owner = ste;
		this.dialog = b;
		this.item = c;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point size = new Point();
		// The screen width and height become the target size passed to the loader.
		size = AppUtils.getScreenSize(owner.getResources()
				.getDisplayMetrics());

		owner.baseBitmap = BitmapLoader
				.loadBitmap(
						owner,
						size.x,
						size.y,
						true,
						null,
						((CollageItem) item)
								.getImagePath().toString());
		try {
			if (owner.baseBitmap != null) {
				// The loaded bitmap stays on the owner so that the save task can recycle it after
				// writing the flipped copy.
				new FlipPhotoSaveTask3(owner, CollageEditorActivity104new.flipBitmap(
						owner.baseBitmap, FlipDirection.Aaadis))
						.execute(owner.currentPhotoPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
