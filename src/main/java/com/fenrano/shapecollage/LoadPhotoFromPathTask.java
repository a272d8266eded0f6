/*
 * Adds a sticker from an image path to a CollageEditorActivity in the background while a loading
 * dialog is shown, then redraws the view on the UI thread.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFromPathTask extends AsyncTask<String, Void, Bitmap>
{

	@Override
	protected Bitmap doInBackground(String... v) {
		return loadPhotoFromPath(v);
	}

	@Override
	protected void onPostExecute(Bitmap v) {
		onPhotoReloaded(v);
	}

	LoadPhotoFromPathTask(CollageEditorActivity editor)
	{
		this.editor = editor;
	}

	LoadingDialog progressDialog;

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(editor);
        progressDialog.showMessage("Loading Photo...");
		progressDialog.show();
	}

	protected Bitmap loadPhotoFromPath(String... v) {

		// Only the first argument is used, so execute needs at least one path.
		editor.addPathSticker(v[0]);
		
		return null;
	}

	protected void onPhotoReloaded(Bitmap v) {
		progressDialog.dismiss();
		editor.collageView.invalidate();
	}

	final CollageEditorActivity editor;
}
