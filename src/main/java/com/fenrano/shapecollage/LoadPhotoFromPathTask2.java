/*
 * Async task that shows a "Loading Photo..." dialog and adds the image at the first execute
 * argument to the editor along its path. It then dismisses the dialog and redraws the collage
 * view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFromPathTask2 extends AsyncTask<String, Integer, Bitmap> {

	final CollageActivity editor;

	LoadingDialog loader;

	LoadPhotoFromPathTask2(CollageActivity editor) {
		this.editor = editor;
	}

	@Override
	protected void onPreExecute() {
		loader = new LoadingDialog(editor);
		loader.showMessage("Loading Photo...");
		loader.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhotoFromPath(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showLoadResult(result);
	}

	protected Bitmap loadPhotoFromPath(String... path) {
		// Unlike the sibling loaders, the path comes from execute, so at least one argument must
		// be passed or indexing path[0] throws.
		editor.addImageAlongPath(path[0]);
		return null;
	}

	protected void showLoadResult(Bitmap result) {
		// Runs on the UI thread after the worker finishes.
		loader.dismiss();
		editor.collageView.invalidate();
	}
}
