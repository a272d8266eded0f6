/*
 * Saves a collage bitmap in the background behind a loading dialog and then opens the share
 * screen. The size is read from the bitmap at construction. The background step prepares the
 * bitmap, builds a session id from the app name and the current time, and saves through
 * ImageSaver. The UI-thread step reports the outcome with a toast.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
	
	
	private Bitmap bitmap;
	private Context context;
	private boolean saved;
	private int width;
	private int height;
	final Activity owner;
	private LoadingDialog indicator;
	public SaveCollageTask(Activity owner, Context context, Bitmap bitmap) {
		super();
		this.owner = owner;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		indicator = new LoadingDialog(context);
		indicator.showMessage("Saving Photo...");
		indicator.show();
		super.onPreExecute();
	}

	protected Void doInBackground(Void... unused) {
		// A zero width or height skips saving and leaves saved false, so the user sees the failure
		// toast.
		if (width == 0 || height == 0)
			return null;

		 bitmap = AppUtils.prepareBitmap( bitmap );
		CollageApplication7.currentSessionId = context.getString(R.string.app_name)+"_"+Calendar.getInstance()
				.getTimeInMillis();
		
		saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap, width, height, CollageApplication7.currentSessionId);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	// can use UI thread here
	protected void onSaveFinished(Void unused) {
		if (indicator != null) {
			indicator.dismiss();
		}
		
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// AppSettings.mode is set to 2 before ShareImageActivity starts, and the interstitial
			// is shown only after a successful save.
			AppSettings.mode = 2;
			Intent intent = new Intent(context, ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(unused);
	}
}
