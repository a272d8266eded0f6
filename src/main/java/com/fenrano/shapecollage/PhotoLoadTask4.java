/*
 * Adds one photo to the collage off the UI thread while a loading dialog is shown, then dismisses
 * the dialog and redraws the collage view so the new photo appears.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask4 extends AsyncTask<String, Integer, Bitmap> {

	final CollageEditorActivity5new activity;

	PhotoLoadTask4(CollageEditorActivity5new activity) {
		this.activity = activity;
	}

	LoadingDialog loadingDialog;

	@Override
	protected void onPreExecute() {
		// The dialog is created here on the UI thread, so finishLoad can rely on it being set.
		loadingDialog = new LoadingDialog(activity);
		loadingDialog.showMessage("Loading Photo...");
		loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {

		// Only the first path is read, so execute must be given at least one.
		CollageEditorActivity5new.addPhoto(activity, params[0]);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {

		finishLoad(result);
	}

	protected void finishLoad(Bitmap result) {

		loadingDialog.dismiss();

		activity.collageView.invalidate();
	}
}
