/*
 * On click, closes the dialog and loads the chosen collage item's image scaled to the screen size.
 * It flips the image with OptionType.Aaadis and hands the result to SaveBitmapTask, which writes
 * it to a temporary file and then starts FlipPhotoTask8.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class ExportPhotoClickListener implements View.OnClickListener {

	private final Object item;

	private final Dialog dialog;
	final CollageEditorActivity3 editor;

	ExportPhotoClickListener(CollageEditorActivity3 collageactivity,
			Dialog dialog, Object item) {
		this.editor = collageactivity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point size = new Point();
		// The Point created above is replaced by the screen size returned here.
		size = AppUtils.getScreenSize(editor.getResources()
				.getDisplayMetrics());
		editor.pendingBitmap = BitmapLoader.loadBitmap(editor,
				size.x, size.y, true, null,
				((CollageItem) item).getImagePath().toString());

		try {
			// If loading returns null, nothing is saved; any exception is printed and swallowed.
			if (editor.pendingBitmap != null) {
				SaveBitmapTask asyncTask5 = new SaveBitmapTask(editor, CollageEditorActivity3.flipBitmap(
						editor.pendingBitmap, OptionType.Aaadis));
				String[] strArr = {editor.tempPath};
				asyncTask5.execute(strArr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
