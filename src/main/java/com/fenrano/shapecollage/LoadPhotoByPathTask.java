/*
 * Adds one photo to the collage while a loading dialog is shown. onPreExecute opens the dialog,
 * the background step passes the first argument to activity.addImage, and onPostExecute closes the
 * dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoByPathTask extends AsyncTask<String, Void, Bitmap>{
	/**
	 * Created in onPreExecute and dismissed in showLoaded.
	 */
	LoadingDialog progressDialog;
	final PhotoCollageActivity activity;
	
	LoadPhotoByPathTask(PhotoCollageActivity c)
	{
		activity=c;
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
		// Only params[0] is read, so execute must be given at least one path or this throws
		// ArrayIndexOutOfBoundsException.
		activity.addImage(params[0]);
		return null;
	}
	
	protected void showLoaded(Bitmap result)
	{
		progressDialog.dismiss();
		activity.collageView.invalidate();
	}

}
