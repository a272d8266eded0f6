/*
 * Starts the flip chain for a collage item. It dismisses the dialog, loads the item's image scaled
 * to the screen size into editor.tempBitmap and flips it with ShapeOption.Aaadis. It then hands
 * the flipped bitmap to SaveFlippedBitmapTask3, which writes it and then runs FlipPhotoTask12.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreatePhotoClickListener implements View.OnClickListener {
	CreatePhotoClickListener(CollageEditorActivity6 collageEditorActivity6, Dialog dialog, Object item) {
		this.editor=collageEditorActivity6;
		this.dialog=dialog;
		this.item=item;
	}

	final CollageEditorActivity6 editor;
	private final Dialog dialog;
	private final Object item;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point resSize = new Point();
		resSize = AppUtils.getScreenSize(editor.getResources().getDisplayMetrics());
		editor.tempBitmap=BitmapLoader.loadBitmap(editor, resSize.x, resSize.y, true, null, ((CollageItem)item).getImagePath().toString());
		try {
			// If loading returns null, no flip starts and no loading dialog appears; exceptions
			// from flipping or from starting the task are only printed.
			if (editor.tempBitmap != null) {
				new SaveFlippedBitmapTask3(editor, CollageEditorActivity6.flipBitmap(editor.tempBitmap, ShapeOption.Aaadis)).execute(editor.savedFilePath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
