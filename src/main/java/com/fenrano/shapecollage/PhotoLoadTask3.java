/*
 * Shows a LoadingDialog, puts the image at the constructor's path into owner.selectedItem using
 * that item's clip path, then closes the dialog and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask3 extends AsyncTask<String, Void, Bitmap>{
	private final String path;
	LoadingDialog progressDialog;
	final PhotoCollageActivity owner;
	
	PhotoLoadTask3(PhotoCollageActivity c, String path) {
		owner=c;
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
		// No message is set on this dialog before it is shown.
		this.progressDialog=new LoadingDialog(owner);
		progressDialog.show();
	}
	
	protected Bitmap loadPhoto(String... params)
	{
		// owner.selectedItem must be non-null here, and the arguments passed to execute are not
		// read.
		owner.addImageInPath(path, owner.selectedItem.getClipPath(), owner.selectedItem);
		return null;
	}
	
	protected void showLoaded(Bitmap result)
	{
		progressDialog.dismiss();
		owner.collageView.invalidate();
	}

}
