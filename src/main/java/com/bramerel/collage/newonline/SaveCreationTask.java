/*
 * Saves a finished collage bitmap through ImageSaver on a worker thread, behind a loading dialog,
 * under a new session id. On success it opens ShareImageActivity; on failure it only shows a
 * toast. The outcome passes from the worker step to the UI step through the saved field.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageApplication7;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.ShareImageActivity;

import com.fenrano.shapecollage.LoadingDialog;
import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SaveCreationTask extends AsyncTask<Void, Void, Void> {
	private LoadingDialog dialog;
	final CollageFrameCreate owner;
	private Context context;
	private Bitmap bitmap;
	private int height;
	private int width;
	private boolean saved;

	/**
	 * bmp must be non-null. Its width and height are captured here, before prepareBitmap may
	 * replace the bitmap, and these first values are what saveImage receives.
	 */
	public SaveCreationTask(CollageFrameCreate frameCreate, Context context, Bitmap bmp) {
		super();
		owner = frameCreate;
		this.context = context;
		this.width = bmp.getWidth();
		this.height = bmp.getHeight();
		this.bitmap = bmp;
	}

	// can use UI thread here

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(context);
		dialog.showMessage("Saving Photo...");
		dialog.show();
		super.onPreExecute();
	}

	// automatically done on worker thread (separate from UI thread)

	@Override
	protected Void doInBackground(Void... args) {

		return saveCreation(args);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(Void result) {
		showSaveResult(result);
	}

	protected Void saveCreation(Void... args) {
		// A zero width or height skips saving, so saved stays false and the failure toast is
		// shown.
		if (width != 0 && height != 0) {
			bitmap = AppUtils.prepareBitmap(bitmap);
			// The session id is the app name, an underscore and the current milliseconds. It is
			// stored in the static CollageApplication7.currentSessionId before saving.
			CollageApplication7.currentSessionId = context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			this.saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap,
					width, height, CollageApplication7.currentSessionId);

		}

		return null;
	}

	protected void showSaveResult(Void result) {
		// dialog is null only if onPreExecute has not run.
		if (dialog != null) {
			dialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// AppSettings.mode is set to 2 before the share screen starts, and an interstitial is
			// requested after it.
			AppSettings.mode = 2;
			Intent shareImageIntent = new Intent(context, ShareImageActivity.class);
			context.startActivity((shareImageIntent));
			AppUtils.showInterstitial();
		} else {

			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

}
