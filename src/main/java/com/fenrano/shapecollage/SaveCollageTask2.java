/*
 * Saves a finished collage bitmap as the session image. A loading dialog shows on the UI thread,
 * the background step prepares the bitmap and writes it through ImageSaver under a new session id,
 * and the UI step reports the outcome. On success it sets AppSettings.mode to 2 and opens
 * ShareImageActivity; otherwise it shows a failure toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveCollageTask2 extends AsyncTask<Void, Void, Void>
{
	private LoadingDialog progressDialog;

	private Bitmap bitmap;
	private int width, height;
	private Context context;
	/**
	 * Stays false unless ImageSaver reports success, so a skipped save counts as failed.
	 */
	private boolean saved;

	@Override
	protected Void doInBackground(Void... v) {
		return savePhoto(v);
	}

	@Override
	protected void onPostExecute(Void v) {
		onPhotoSaved(v);
	}

	public SaveCollageTask2(CollageEditorActivity activity, Context fmcontext,
			Bitmap fmbitmap) {
		this.activity = activity;
		this.context = fmcontext;
		// The size is read at construction, so fmbitmap must not be null.
		this.width = fmbitmap.getWidth();
		this.height = fmbitmap.getHeight();
		this.bitmap = fmbitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);

		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	protected Void savePhoto(Void... v) {
		// A zero-width or zero-height bitmap skips saving, which leaves saved false and shows the
		// failure toast.
		if (width == 0 || height == 0)
			return null;

		bitmap = AppUtils.prepareBitmap(bitmap);
		// The id has the form <app name>_<milliseconds> and is stored statically in
		// CollageApplication7.
		CollageApplication7.currentSessionId = context
				.getString(R.string.app_name)
				+ "_"
				+ Calendar.getInstance().getTimeInMillis();
		saved = ImageSaver.saveImage(activity.getApplicationContext(), bitmap,
				width, height, CollageApplication7.currentSessionId);
		return null;
	}

	protected void onPhotoSaved(Void v) {
		if (progressDialog != null)
			progressDialog.dismiss();

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			AppSettings.mode = 2;
			Intent mainIntent = new Intent(context,
					ShareImageActivity.class);
			context.startActivity(mainIntent);
			AppUtils.showInterstitial();

		} else
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT)
					.show();

		super.onPostExecute(v);

	}

	final CollageEditorActivity activity;
}
