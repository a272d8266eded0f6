/*
 * Saves a collage bitmap in the background behind a saving dialog, then reports the outcome. The
 * worker prepares the bitmap, stores a new session id in CollageApplication7 and saves it; the
 * UI-thread step toasts the result and, on success, opens ShareImageActivity and shows an
 * interstitial.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask11 extends AsyncTask<Void, Integer, Void> {

	final CollageEditorActivity5new activity;

	private Bitmap bitmap;
	private Context context;
	private LoadingDialog progressDialog;
	private int width, height;
	private boolean saved;

	public SavePhotoTask11(CollageEditorActivity5new activity, Context context,
			Bitmap bitmap) {

		this.activity = activity;
		this.context = context;
		// Read before prepareBitmap runs, so the save receives the original dimensions; the bitmap
		// passed in must not be null.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new LoadingDialog(this.context);
		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();

		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {

		// A zero width or height skips the save, leaving saved false so the user sees "Saving
		// Failed".
		if (width != 0 && height != 0) {
			bitmap = AppUtils.prepareBitmap(bitmap);

			// The id joins the app name, an underscore and the current epoch milliseconds, so
			// saves made in different milliseconds get different ids.
			CollageApplication7.currentSessionId = context
					.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();

			saved = ImageSaver.saveImage(activity.getApplicationContext(),
					bitmap, width, height,
					CollageApplication7.currentSessionId);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		showSaveResult(result);
	}

	protected void showSaveResult(Void result) {
		// Dismissing first ensures the dialog closes whether the save succeeded or failed.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			AppSettings.mode = 2;
			Intent shareIntent = new Intent(context, ShareImageActivity.class);
			context.startActivity(shareIntent);
			AppUtils.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

}
