/*
 * Saves a finished collage bitmap in the background under a progress dialog, then opens
 * ShareImageActivity on success or shows a toast on failure.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask16 extends AsyncTask<Void, Void, Void> {

	private Context context;

	/**
	 * Size is captured from the original image at construction, before prepareBitmap runs.
	 */
	private int width;
	private int height;

	private LoadingDialog progress;

	private Bitmap bitmap;

	/**
	 * Stays false unless ImageSaver reports success, so a skipped or failed save shows Saving
	 * Failed.
	 */
	private boolean saved;
	final CollageViewer105c activity;

	public SavePhotoTask16(CollageViewer105c collageViewer, Context context, Bitmap image) {
		super();

		activity = collageViewer;

		this.context = context;

		this.width = image.getWidth();
		this.height = image.getHeight();

		this.bitmap = image;

	}

	@Override
	protected void onPreExecute() {

		progress = new LoadingDialog(context);
		progress.showMessage("Saving Photo...");
		progress.show();

		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips the save entirely.
		if (width != 0 && height != 0) {
			bitmap = AppUtils.prepareBitmap(bitmap);
			// The session id is the app name, an underscore and the current millis, such as
			// <app_name>_1234, and it is passed to ImageSaver.
			CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = ImageSaver.saveImage(activity.getApplicationContext(), bitmap, width, height,
					CollageApplication7.currentSessionId);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if (progress != null) {
			progress.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// The global mode is changed before the share screen is launched.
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
