/*
 * Background task that places the image at the given path into the owner's selected item, using
 * that item's clip path. Then, on the UI thread, it closes the owner's loading dialog, shows a
 * toast and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask11 extends AsyncTask<String, Void, Bitmap>  {

	final CollageEditorActivity104new owner;

	private final String path;

	FlipPhotoTask11(CollageEditorActivity104new ste, String b) {

	this.owner= ste;
	this.path = b;
	}




	@Override
	protected void onPreExecute() {}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Bitmap doInBackground(String... params) {
		owner.placeImageInPath(path, owner.selectedItem.getClipPath(), owner.selectedItem);
		return null;
	}

	/**
	 * After completing background task
	 **/
	@Override
	protected void onPostExecute(Bitmap bitmap) {
	
		// This dialog was opened by FlipPhotoSaveTask3 and is shared through the owner.
		owner.loadingDialog.dismiss();
      	Toast.makeText(owner,"Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		owner.collageView.invalidate();
	}

}
