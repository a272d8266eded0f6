/*
 * Adds a new photo shape from the first argument given to execute. It shows a "Loading Photo..."
 * dialog, calls editor.addPhotoShape on a worker thread, then closes the dialog and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFileTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity6 editor;
	LoadingDialog progress;

	LoadPhotoFileTask(CollageEditorActivity6 editor){
		
		this.editor=editor;
	}

	@Override
	protected void onPreExecute() {
		progress=new LoadingDialog(editor);
		progress.showMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// execute must receive at least one path; with none, params[0] throws.
		editor.addPhotoShape(params[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showLoaded(result);
	}

	protected void showLoaded(Bitmap result) {
		progress.dismiss();
		editor.collageView.invalidate();
	}
}
