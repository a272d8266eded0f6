/*
 * Click handler that dismisses its dialog and decodes the clicked collage item's image at screen
 * size into editor.collageBitmap. It then hands a copy flipped with ScaleMode.Aaadis to
 * SaveTempBitmapTask, which writes that copy to a temp file and goes on to the flip task.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateBitmapClickListener implements View.OnClickListener {

	final CollageActivity editor;
	private final Dialog dialog;
	private final Object item;
	
	CreateBitmapClickListener(CollageActivity editor, Dialog dialog, Object item) {
		this.editor = editor;
		this.dialog = dialog;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Point point = new Point();
		// The screen width and height are passed as the target size for the decode.
		point = AppUtils.getScreenSize(editor.getResources().getDisplayMetrics());

		// item must be a CollageItem, and its image path is what gets decoded.
		editor.collageBitmap = BitmapLoader.loadBitmap(editor, point.x, point.y, true,
				null, ((CollageItem) item).getImagePath().toString());
		try {
			// If the decode leaves collageBitmap null, no task starts.
			if (editor.collageBitmap != null) {
				// The execute argument is not read by saveTempBitmap, which builds its own file
				// path.
				new SaveTempBitmapTask(editor, CollageActivity.flipBitmap(editor.collageBitmap, ScaleMode.Aaadis))
				.execute(editor.tempPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
