/*
 * Downloads an image from the URL in the first argument on a worker thread. Meanwhile a
 * non-cancelable progress dialog blocks the owner. On success the image becomes
 * owner.collageBitmap and is loaded as the layout in customFrameView. A tiled texture is then
 * applied, the frame items are rebuilt for owner.collageId, and the view is redrawn.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.fenrano.shapecollage.AppUtils;

import java.net.URL;

class DownloadBitmapTask extends AsyncTask<String, Void, Bitmap> {

	final CollageFrameCreate owner;

	DownloadBitmapTask(CollageFrameCreate frameCreate) {

		owner = frameCreate;
	}

	// can use UI thread here

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is stored on the owner so that showDownloadedBitmap can dismiss it from the
		// UI thread afterwards.
		owner.progressDialog = new ProgressDialog(owner,
				ProgressDialog.THEME_HOLO_DARK);
		owner.progressDialog.setTitle("Please Wait");
		owner.progressDialog.setMessage("Loading...");
		owner.progressDialog.setIndeterminate(false);
		owner.progressDialog.setCancelable(false);
		owner.progressDialog.show();
	}

	// automatically done on worker thread (separate from UI thread)

	@Override
	protected Bitmap doInBackground(String... args) {
		return downloadBitmap(args);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(Bitmap result) {
		showDownloadedBitmap(result);
	}

	protected Bitmap downloadBitmap(String... args) {

		String urlString = args[0];

		Bitmap bmp = null;

		try {

			// Any failure, such as a bad URL, a network error or undecodable data, is caught and
			// yields null.
			bmp = BitmapFactory.decodeStream(new URL(urlString).openStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bmp;
	}

	protected void showDownloadedBitmap(Bitmap result) {

		// The dialog is closed in every case, before the result is checked.
		owner.progressDialog.dismiss();

		// A null bitmap or a collageId of 0 leaves the view and owner.collageBitmap unchanged.
		if (result != null && owner.collageId != 0) {
			owner.collageBitmap = result;
			owner.customFrameView.loadLayout(result, owner.collageId);
			owner.customFrameView.setTexture(AppUtils
					.toTexture(owner
							.makeTiledTexture(owner.iconSize)));
			owner.rebuildFrameItems(owner.collageId);
			owner.customFrameView.invalidate();
		}
	}

}
