/*
 * Background task that replaces the image inside the selected object's clip path with the photo at
 * the constructor path. It then runs on the UI thread to dismiss the dialog held in
 * editor.collageBounds, show a toast and redraw the collage view. It is started by
 * SaveTempBitmapTask, which opens that dialog.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask<String, Integer, Bitmap> {

	final CollageActivity editor;
	private final String path;
	
	FlipPhotoTask5(CollageActivity editor, String path) {
		this.editor = editor;
		this.path = path;
	}
	@Override
	protected void onPreExecute() {
	}
	@Override
	protected Bitmap doInBackground(String... params) {
		return flipPhoto(params);
	}
	@Override
	protected void onPostExecute(Bitmap result) {
		showFlipResult(result);
	}

	protected Bitmap flipPhoto(String... params) {
		// Runs on the worker thread and uses only the constructor path, not the execute params;
		// the returned Bitmap is always null.
		editor.replaceImageInRegion(path, editor.selectedObject.getClipPath(), editor.selectedObject);
		return null;
	}
	
	protected void showFlipResult(Bitmap result) {
		// Closes the dialog that SaveTempBitmapTask stored in editor.collageBounds.
		editor.collageBounds.dismiss();
		Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		editor.collageView.invalidate();
	}

}
