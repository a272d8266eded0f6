/*
 * Handles a pick from a dialog. It closes the dialog and loads the chosen CollageItem's image,
 * bounded by the screen size, into owner.pendingBitmap. If that load worked, it starts
 * FlipSaveTask with the result of flipBitmap, which begins the flip-and-save chain.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;

import photo.collage.util.BitmapLoader;

class CreateFrameClickListener implements View.OnClickListener {
	final CollageFrameCreate owner;
	private final Dialog dialog;
	private final Object item;

	CreateFrameClickListener(CollageFrameCreate frameCreate,
			Dialog dialog, Object item) {
		this.owner = frameCreate;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();

		Point preferredSize = new Point();

		preferredSize = AppUtils.getScreenSize(owner
				.getResources().getDisplayMetrics());

		// item must be a CollageItem, or the cast throws. The decode is bounded by the screen
		// size, e.g. 1080 by 1920.
		owner.pendingBitmap = BitmapLoader
				.loadBitmap(
						owner,
						preferredSize.x,
						preferredSize.y,
						true,
						null,
						((CollageItem) this.item).getImagePath()
								.toString());
		// If loadBitmap gives null, nothing else happens, since the dialog is already closed.
		// Exceptions from flipping or starting the task are printed and dropped.
		try {
			if (owner.pendingBitmap != null) {
				new FlipSaveTask(owner,
						CollageFrameCreate.flipBitmap(
								owner.pendingBitmap,
								ImageSource.Aaadis))
						.execute(new String[] { owner.tempPath });

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
