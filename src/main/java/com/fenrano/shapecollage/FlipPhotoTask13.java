/*
 * Second step of the flip chain: in the background it swaps the selected item's image for the file
 * at path, then closes the loading dialog that SaveFlippedBitmapTask4 opened.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask13 extends AsyncTask<String, Void, Bitmap> {
	final CollageViewer105c activity;
	private final String path;

	FlipPhotoTask13(CollageViewer105c activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// The execute arguments are ignored and the constructor's path is used.
		activity.replaceImage(path, activity.selectedItem.getClipPath(), activity.selectedItem);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();

	}
}// end class
