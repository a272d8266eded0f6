/*
 * Background task that shows a loading dialog without a message and re-places the image at the
 * given file path into the owner's selected item, using that item's clip path. It then dismisses
 * the dialog and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ReloadImageTask extends AsyncTask<String, Void, Bitmap>  {


	final CollageEditorActivity104new owner;

	private final String path;







	LoadingDialog loadingDialog;

	ReloadImageTask(CollageEditorActivity104new ste, String filePath) {

		this.owner= ste;
		this.path = filePath;
	}

	/**
	 * Before starting background thread
	 * Show Progress Bar Dialog
	 */
	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(owner);
		loadingDialog.show();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Bitmap doInBackground(String... params) {
		// The path comes from the constructor rather than from execute's arguments;
		// owner.selectedItem is read on the background thread and must be set.
		owner.placeImageInPath(path, owner.selectedItem.getClipPath(), owner.selectedItem);
		return null;
	}

	/**
	 * After completing background task
	 **/
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		loadingDialog.dismiss();
		owner.collageView.invalidate();
	}
}
