/*
 * Places the photo at the constructor's path into the selected sticker's clip path off the UI
 * thread, showing a loading dialog until that is done and then redrawing the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask3 extends AsyncTask<String, Void, Bitmap>
{

	@Override
	protected Bitmap doInBackground(String... v) {
		return loadPhoto(v);
	}

	@Override
	protected void onPostExecute(Bitmap v) {
		onPhotoLoaded(v);
	}

	LoadPhotoTask3(CollageEditorActivity editor,String path)
	{
		this.editor = editor;
		this.path = path;
	}

	LoadingDialog progressDialog;

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(editor);
        progressDialog.showMessage("Loading Photo...");
		progressDialog.show();
	}

	protected Bitmap loadPhoto(String... v) {

		// selectedSticker is read when the background step runs, not when the task is built, and
		// execute's arguments are ignored.
		editor.placeImageOnPath(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);	
		return null;
	}
	

	protected void onPhotoLoaded(Bitmap v) {
		progressDialog.dismiss();
		editor.collageView.invalidate();
	}

	final CollageEditorActivity editor;
	private final String path;
}
