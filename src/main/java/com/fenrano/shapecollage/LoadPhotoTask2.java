/*
 * Puts the image at a given path into the activity's selected collage item, keeping that item's
 * clip path, while a "Loading Photo..." dialog is shown and until the collage is redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap>{
	private final String path;
	LoadingDialog progressDialog;
	final PhotoCollageActivity activity;
	
	LoadPhotoTask2(PhotoCollageActivity c, String path) {
		this.activity=c;
		this.path=path;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhoto(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showLoaded(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		this.progressDialog=new LoadingDialog(activity);
		progressDialog.showMessage("Loading Photo...");
		progressDialog.show();
	}
	
	protected Bitmap loadPhoto(String... params)
	{
		// The execute arguments are not read because the path comes from the constructor, and
		// activity.selectedItem must be non-null when this runs.
		activity.addImageInPath(path, activity.selectedItem.getClipPath(), activity.selectedItem);
		return null;
	}
	
	protected void showLoaded(Bitmap result)
	{
		// Runs on the UI thread after addImageInPath returns, so the redraw shows the new image.
		progressDialog.dismiss();
		activity.collageView.invalidate();
	}

}
