/*
 * Background task that writes a flipped bitmap as a PNG into a temp folder on external storage,
 * records the path and the outcome on the owner, then frees the owner's base bitmap. On the UI
 * thread it first shows a loading dialog. After the write it either chains FlipPhotoTask11 to
 * place the saved file or dismisses the dialog. The dialog is stored on the owner so the chained
 * task can close it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoSaveTask3 extends AsyncTask<String, Void, Bitmap>  {




	final CollageEditorActivity104new owner;


	private final Bitmap bitmap;

	FlipPhotoSaveTask3(CollageEditorActivity104new ste, Bitmap flipped) {

	this.owner= ste;
	this.bitmap = flipped;
	}





	/**
	 * Before starting background thread
	 * Show Progress Bar Dialog
	 */
	@Override
	protected void onPreExecute() {
			// Kept on the owner rather than on the task because FlipPhotoTask11 dismisses it
			// later.
			owner.loadingDialog = new LoadingDialog(owner);
			owner.loadingDialog.showMessage("Fliping Photo...");
			owner.loadingDialog.show();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Bitmap doInBackground(String... params) {
		final File appFolder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/" + "temp");
		// The name is temp_ followed by the current time in milliseconds, so each run gets its own
		// file name.
		final String photoName = "temp" + "_" + Calendar.getInstance().getTimeInMillis();
		if (!appFolder.exists()) {
			appFolder.mkdirs();
		}

		// Starting process of saving image
		final java.io.File photoFile = new File(appFolder, photoName + "." + "." + "png");
		try {
			// The path is recorded before writing, so it is set even when the write then fails;
			// fileSaved tells the two cases apart.
			owner.currentPhotoPath = photoFile.getAbsolutePath();
			FileOutputStream fos = new FileOutputStream(photoFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			owner.fileSaved = true;
		} catch (Exception error) {
			error.printStackTrace();
			owner.fileSaved = false;
		}

		// The source bitmap is recycled only after the flipped copy has been written.
		if (owner.baseBitmap != null) {
			owner.baseBitmap.recycle();
			owner.baseBitmap = null;
		}
		return null;
	}

	/**
	 * After completing background task
	 */
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		try {
			// The placing task starts only when the write succeeded and a path is set.
			if (owner.fileSaved && owner.currentPhotoPath != null) {
				new FlipPhotoTask11(owner, owner.currentPhotoPath).execute(owner.currentPhotoPath);
			} else
				owner.loadingDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
