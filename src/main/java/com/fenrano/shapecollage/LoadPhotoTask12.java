/*
 * Background task that shows a loading dialog and places the image at the constructor's path into
 * the owner's selected item, using that item's clip path. It then closes the dialog and redraws
 * the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask12 extends AsyncTask<String, Void, Bitmap>  {




	final CollageEditorActivity104new owner;


	private final String path;

	/**
	 * Created and dismissed by this task only.
	 */
	LoadingDialog loadingDialog;

	LoadPhotoTask12(CollageEditorActivity104new ste, String c) {

	this.owner= ste;
	this.path = c;
	}



	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(owner);
		loadingDialog.showMessage("Loading Photo...");
		loadingDialog.show();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Bitmap doInBackground(String... params) {
		// The path comes from the constructor and the execute arguments are ignored;
		// owner.selectedItem must be non-null here.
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
