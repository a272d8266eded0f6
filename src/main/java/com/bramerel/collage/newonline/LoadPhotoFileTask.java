/*
 * Adds the image file named by the first execute argument to the owner as a pattern image. This
 * runs on a worker thread behind a loading dialog, and customFrameView is redrawn afterwards.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class LoadPhotoFileTask extends AsyncTask<String, Void, Bitmap> {

	LoadingDialog dialog;
	final CollageFrameCreate owner;

	LoadPhotoFileTask(CollageFrameCreate frameCreate) {
		super();
		owner = frameCreate;
	}

	@Override
	protected void onPreExecute() {
		// The dialog is kept in a field so finishLoadingFile can dismiss it. The task returns no
		// bitmap, so the result is always null.
		dialog = new LoadingDialog(owner);
		dialog.showMessage("Loading Photo...");
		dialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... args) {

		return loadPhotoFile(args);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		finishLoadingFile(result);
	}

	protected Bitmap loadPhotoFile(String... args) {
		owner.addPatternImage(args[0]);
		return null;
	}

	protected void finishLoadingFile(Bitmap result) {
		dialog.dismiss();
		owner.customFrameView.invalidate();
	}

}
