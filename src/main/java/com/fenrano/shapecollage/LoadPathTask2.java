/*
 * Adds a new photo shape from a path while a "Loading Photo..." dialog is shown, then redraws the
 * collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageViewer105c activity;
	LoadingDialog progressDialog;

	LoadPathTask2(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.showMessage("Loading Photo...");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// The path comes from execute, so at least one argument must be passed.
		activity.addPhotoShape(params[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		progressDialog.dismiss();
		activity.collageView.invalidate();

	}
}// end class
