/*
 * Async task that saves a collage bitmap as an image behind a "Saving Photo..." dialog. The worker
 * thread prepares the bitmap, builds a session id from the app name and the current time, and
 * saves under that id. The UI thread then either opens ShareImageActivity in mode 2 and shows an
 * interstitial, or reports failure. The id is kept in the static
 * CollageApplication7.currentSessionId, which outlives this task.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SaveCollageTask3 extends AsyncTask<Void, Void, Void> {
	
	final CollageActivity editor;
	private Context context;
	private Bitmap bitmap;
	/**
	 * Width and height are captured in the constructor, before prepareBitmap may replace the
	 * bitmap, and are the size handed to saveImage.
	 */
	private int width;
	private int height;
	/**
	 * Written on the worker thread and read in onPostExecute; it stays false unless saveImage
	 * returned true.
	 */
	private boolean saved;
	
	private LoadingDialog progressDialog;
	
	public SaveCollageTask3(CollageActivity editor, Context context, Bitmap bitmap) {
		this.editor = editor;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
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
	protected Void doInBackground(Void... params) {
		// For a zero-size bitmap nothing is saved, saved stays false and the failure toast
		// appears.
		if (width == 0 || height == 0) {
			return null;
		}
		
		bitmap = AppUtils.prepareBitmap(bitmap);
		// The id is the app_name string, an underscore and the epoch milliseconds, so a name X at
		// 12345 ms gives "X_12345".
		CollageApplication7.currentSessionId = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(
				Calendar.getInstance().getTimeInMillis()).toString();
		saved = ImageSaver.saveImage(editor.getApplicationContext(), bitmap, width,
				height, CollageApplication7.currentSessionId);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// Set before ShareImageActivity is started so the value is in place when it opens.
			AppSettings.mode = 2;
			Intent i = new Intent(this.context, ShareImageActivity.class);
			context.startActivity(i);
			AppUtils.showInterstitial();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

}
