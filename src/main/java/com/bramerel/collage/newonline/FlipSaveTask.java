/*
 * Writes a bitmap as a PNG into a temp folder under external storage on a worker thread, behind a
 * loading dialog kept in owner.listener. It then starts FlipDoneTask with the written path. It
 * shares state with the owner: tempPath receives the file path, and hasChanges records whether the
 * write succeeded. pendingBitmap is recycled afterwards.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipSaveTask extends AsyncTask<String, Void, Bitmap> {
	private final Bitmap bitmap;
	final CollageFrameCreate owner;

	FlipSaveTask(CollageFrameCreate frameCreate, Bitmap bmp) {

		owner = frameCreate;
		bitmap = bmp;
	}
	// can use UI thread here

	@Override
	protected void onPreExecute() {
		// The dialog is stored on the owner rather than the task because FlipDoneTask dismisses
		// it.
		owner.listener = new LoadingDialog(owner);
		owner.listener.showMessage("Fliping Photo...");
		owner.listener.show();
	}

	// automatically done on worker thread (separate from UI thread)

	@Override
	protected Bitmap doInBackground(String... args) {
		return saveBitmap(args);
	}

	// can use UI thread here

	@Override
	protected void onPostExecute(Bitmap result) {
		showSavedImage(result);
	}

	protected Bitmap saveBitmap(String... args) {

		File path = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ AppSettings.photoFolder + "/temp");
		// The name includes the current time in milliseconds, so saves made at different times get
		// different files.
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!path.exists()) {
			path.mkdirs();
		}

		File file = new File(path, fileName + "." + ".png");
		try {
			// tempPath is set before the stream opens, so it is non-null afterwards even if
			// writing fails. In that case showSavedImage still starts FlipDoneTask.
			owner.tempPath = file.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(file);

			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			owner.hasChanges = true;
		} catch (Exception e) {
			e.printStackTrace();
			owner.hasChanges = false;
		}
		// pendingBitmap is recycled once the write has finished or failed, then cleared so it is
		// not used again.
		if (owner.pendingBitmap != null) {
			owner.pendingBitmap.recycle();
			owner.pendingBitmap = null;
		}
		return null;
	}

	protected void showSavedImage(Bitmap result) {

		try {
			if (owner.tempPath != null) {
				new FlipDoneTask(FlipSaveTask.this.owner, owner.tempPath)
						.execute(new String[] { owner.tempPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
