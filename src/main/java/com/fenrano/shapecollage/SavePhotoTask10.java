/*
 * Saves a finished collage bitmap in the background, then opens the share screen. onPreExecute
 * shows a "Saving Photo..." dialog. savePhoto prepares the bitmap with AppUtils.prepareBitmap and
 * writes it through ImageSaver under a new session name. showSaveResult closes the dialog and
 * reports success or failure, with the saved flag carrying the background outcome to the UI
 * thread.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SavePhotoTask10 extends AsyncTask<Void, Void, Void> {

	private Bitmap bitmap;
	private int width, height;
	private Context context;
	private LoadingDialog progressDialog;
	private boolean saved;
	final PhotoCollageActivity activity;

	public SavePhotoTask10(PhotoCollageActivity c, Context context, Bitmap bmp) {
		activity=c;
		this.context = context;
		// Width and height are read here, before prepareBitmap can replace the bitmap, and they
		// are what ImageSaver receives.
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		this.bitmap = bmp;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		showSaveResult(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return savePhoto(params);
	}

	protected Void savePhoto(Void... params) {
		// A zero dimension skips saving and leaves saved false, so the failure toast appears.
		if (width == 0 || height == 0) {
			return null;
		}
		bitmap=AppUtils.prepareBitmap(bitmap);
		// The session id is the app name, an underscore and the current time in milliseconds; it
		// goes into CollageApplication7's static field and is the name passed to ImageSaver.
		CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = ImageSaver.saveImage(activity.getApplicationContext(), bitmap, width, height, CollageApplication7.currentSessionId);
		return null;
	}

	protected void showSaveResult(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (saved)
		{
			Toast.makeText(context,"Saving photo in your Creations",Toast.LENGTH_SHORT).show();
			// AppSettings.mode is set to 2 before ShareImageActivity starts.
			AppSettings.mode=2;
			Intent intent=new Intent(context,ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();
		}
		else
			Toast.makeText(context,"Saving Failed",Toast.LENGTH_SHORT).show();
		super.onPostExecute(result);
	}
}
