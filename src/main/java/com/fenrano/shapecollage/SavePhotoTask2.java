/*
 * Saves a bitmap on a worker thread while a loading dialog is shown. It reports success or failure
 * with a toast. On success it opens the share screen and calls AppUtils.showInterstitial. The
 * result moves from doInBackground to onPostExecute through the saved field.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask2 extends AsyncTask<Void, Void, Void> {

	private Context context;
	private int width;
	private int height;
	private Bitmap bitmap;
	private boolean saved;
	private LoadingDialog progressDialog;
	final CollageEditorActivity9 activity;

	public SavePhotoTask2(CollageEditorActivity9 activity, Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		// The size comes from the bitmap passed in, before prepareBitmap may replace it, and these
		// values are what saveImage receives.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... arg0) {
		// If the width or height is zero, nothing is saved, saved stays false and the "Saving
		// Failed" toast is shown.
		if (width != 0 && height != 0) {
			bitmap = AppUtils.prepareBitmap(bitmap);
			// The id is the app name, an underscore and the current time in milliseconds. It is
			// stored globally before saving.
			CollageApplication7.currentSessionId = new StringBuilder(context.getString(R.string.app_name)).append("_").append(Calendar.getInstance().getTimeInMillis())
					.toString();
			saved = ImageSaver.saveImage(activity.getApplicationContext(), bitmap, width, height,
					CollageApplication7.currentSessionId);
		}
		return null;

	}

	@Override
	protected void onPostExecute(Void result) {

		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		// saved is written on the worker thread and read here on the main thread after
		// doInBackground returns.
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();

			AppSettings.mode = 2;
			Intent intent = new Intent(context, ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();

		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

}
