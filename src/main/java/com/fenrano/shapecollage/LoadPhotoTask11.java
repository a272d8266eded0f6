/*
 * Background task that places the image at a given path into the editor's selected sticker, using
 * that sticker's clip path, while showing its own loading dialog, and redraws the collage view
 * when done.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask11 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity5 editor;
	private final String path;
	/**
	 * Created in onPreExecute and dismissed in onImageReady, so both steps run on the UI thread
	 * around the background work.
	 */
	LoadingDialog progressDialog;

	LoadPhotoTask11(CollageEditorActivity5 activity, String p) {
		editor = activity;
		path = p;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(editor);
		progressDialog.show();
	} 

	@Override
	protected Bitmap doInBackground(String... params) {
		return processImage(params);
	}
	
	protected Bitmap processImage(String... params) {
		editor.placeSticker(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onImageReady(result);
	}
	
	protected void onImageReady(Bitmap bitmap) {
		progressDialog.dismiss();
		editor.collageView.invalidate();
	}
  
}
