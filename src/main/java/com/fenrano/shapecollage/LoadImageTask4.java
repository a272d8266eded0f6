/*
 * Shows a loading dialog, replaces the selected item's image with the file at path off the UI
 * thread, then closes the dialog and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask4 extends AsyncTask<String, Void, Bitmap> {
	final CollageViewer105c activity;
	private final String path;
	LoadingDialog progressDialog;

	LoadImageTask4(CollageViewer105c activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// Uses the constructor's path and the item's existing clip path; execute arguments are
		// ignored.
		activity.replaceImage(path, activity.selectedItem.getClipPath(), activity.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {

		progressDialog.dismiss();
		activity.collageView.invalidate();

	}
}// end class
