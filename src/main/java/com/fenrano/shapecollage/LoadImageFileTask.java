/*
 * Background task that shows a loading dialog, places the sticker named by the first execute
 * argument through the owner, then closes the dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageFileTask extends
		AsyncTask<String, Void, Bitmap>  {




	final CollageEditorActivity104new owner;

	/**
	 * Created in onPreExecute and dismissed in onPostExecute.
	 */
	LoadingDialog loadingDialog;

	LoadImageFileTask(CollageEditorActivity104new ste) {

	this.owner= ste;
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
		// Only params[0] is read, so execute needs at least one argument.
		owner.placeStickerInPath(params[0]);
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
