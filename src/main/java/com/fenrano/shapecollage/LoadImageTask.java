/*
 * Async task that shows a loading dialog and replaces the image in the selected object's clip
 * region with the file at the constructor path on a worker thread. Afterwards it dismisses the
 * dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<String, Integer, Bitmap> {
	
	final CollageActivity editor;
	private final String path;
	LoadingDialog loader;
	
	LoadImageTask(CollageActivity editor, String path) {
		this.editor = editor;
		this.path = path;
	}
	@Override
	protected void onPreExecute()
	{
		// Created in onPreExecute on the UI thread, so loader is set before showResult reads it.
		loader = new LoadingDialog(editor);
		loader.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showResult(result);
	}

	protected Bitmap loadBitmap(String... params) {
		// Uses the constructor path and ignores the execute arguments; it returns null because the
		// editor is changed in place.
		editor.replaceImageInRegion(path, editor.selectedObject.getClipPath(), editor.selectedObject);
		return null;
	}
	
	protected void showResult(Bitmap result) {
		loader.dismiss();
		editor.collageView.invalidate();
	}
	
}
