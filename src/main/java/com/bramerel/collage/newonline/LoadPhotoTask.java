/*
 * Replaces the selected item's image with the file at the constructor path, keeping that item's
 * clip path. This runs on a worker thread behind a loading dialog, and customFrameView is redrawn
 * when done.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {
	private final String path;
	final CollageFrameCreate owner;

	LoadPhotoTask(CollageFrameCreate frameCreate,
			String path) {
		super();
		owner = frameCreate;
		this.path = path;
	}

	LoadingDialog dialog;

	// can use UI thread here

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(owner);
		dialog.showMessage("Loading Photo...");
		dialog.show();
	}

	// automatically done on worker thread (separate from UI thread)

	@Override
	protected Bitmap doInBackground(String... args) {
		return loadPhoto(args);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(Bitmap result) {
		finishLoadingPhoto(result);
	}

	protected Bitmap loadPhoto(String... args) {

		// Arguments given to execute are not read; path comes from the constructor.
		// owner.selectedItem must be non-null when the task runs.
		owner.replaceImageAt(path, owner.selectedItem.getClipPath(),
				owner.selectedItem);

		return null;
	}

	protected void finishLoadingPhoto(Bitmap result) {
		dialog.dismiss();
		owner.customFrameView.invalidate();
	}

}
