/*
 * Replaces the selected item's image with the file at path in the background, under a "Loading
 * Photo..." dialog, and redraws the collage when done.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask14 extends AsyncTask<String, Void, Bitmap> {
	final CollageViewer105c activity;
	private final String path;
	LoadingDialog progressDialog;

	LoadPhotoTask14(CollageViewer105c activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.showMessage("Loading Photo...");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// selectedItem is read when the background step runs, not when the task was created.
		activity.replaceImage(path, activity.selectedItem.getClipPath(), activity.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		progressDialog.dismiss();
		activity.collageView.invalidate();

	}
}// end class
