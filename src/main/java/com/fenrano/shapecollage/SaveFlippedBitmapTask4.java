/*
 * First step of the flip chain: opens the activity's loading dialog, writes the flipped bitmap as
 * a PNG under the photo folder's temp directory, records the path and outcome on the activity,
 * then starts FlipPhotoTask13 to apply it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedBitmapTask4 extends AsyncTask<String, Void, Bitmap> {
	final CollageViewer105c activity;
	private final Bitmap bitmap;

	SaveFlippedBitmapTask4(CollageViewer105c activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Stored on the activity because FlipPhotoTask13, or startFlip on failure, must dismiss it
		// later.
		activity.loadingDialog = new LoadingDialog(activity);
		activity.loadingDialog.showMessage("Fliping Photo...");
		activity.loadingDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		File saveDir = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ AppSettings.photoFolder + "/temp");
		String filename = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File file = new File(saveDir, filename + "." + ".png");
		try {
			// Set before writing, so a failed write leaves a path with tempSaved false; startFlip
			// checks both.
			activity.tempPath = file.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			activity.tempSaved = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.tempSaved = false;
		}

		if (activity.loadedBitmap != null) {
			// The source bitmap loaded by ExportPhotoListener is freed after the write and the
			// field cleared.
			activity.loadedBitmap.recycle();
			activity.loadedBitmap = null;
		}

		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {

		// result is always null here; startFlip reads only activity state.
		startFlip(result);
	}

	protected void startFlip(Bitmap mutableBitmap) {

		try {
			if (activity.tempSaved && activity.tempPath != null) {
				FlipPhotoTask13 pPhotoTask = new FlipPhotoTask13(activity, activity.tempPath);
				pPhotoTask.execute(activity.tempPath);
			} else
				activity.loadingDialog.dismiss();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}// end class
