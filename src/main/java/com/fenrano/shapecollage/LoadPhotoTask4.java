/*
 * Async task that shows a "Loading Photo..." dialog and, on a worker thread, swaps the photo
 * inside the selected object's clip path for the one at the constructor path. It then dismisses
 * the dialog and redraws. It behaves like LoadImageTask apart from the dialog message.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask4 extends AsyncTask<String, Integer, Bitmap> {
	
	final CollageActivity editor;
	private final String path;
	LoadingDialog loader;

	LoadPhotoTask4(CollageActivity editor, String path) {
		this.editor = editor;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		loader = new LoadingDialog(editor);
		loader.showMessage("Loading Photo...");
		loader.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhoto(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showLoadResult(result);
	}

	protected Bitmap loadPhoto(String... path) {
		// this.path is needed because the varargs parameter named path shadows the field; the
		// execute arguments are not read.
		editor.replaceImageInRegion(this.path, editor.selectedObject.getClipPath(), editor.selectedObject);
		return null;
	}

	protected void showLoadResult(Bitmap result) {
		loader.dismiss();
		editor.collageView.invalidate();
	}
}
