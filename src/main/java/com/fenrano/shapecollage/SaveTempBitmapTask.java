/*
 * First stage of the flip flow. It opens a progress dialog stored in editor.collageBounds, writes
 * the given bitmap as a PNG into a temp folder on external storage, and records the file's path in
 * editor.tempPath. It then frees editor.collageBitmap and starts FlipPhotoTask5 with that path.
 * The dialog stays open until FlipPhotoTask5 dismisses it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveTempBitmapTask extends AsyncTask<String, Integer, Bitmap> {

	final CollageActivity editor;
	private final Bitmap bitmap;

	SaveTempBitmapTask(CollageActivity editor, Bitmap bitmap) {
		this.editor = editor;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		// Kept on the editor rather than in this task so FlipPhotoTask5 can close it later.
		editor.collageBounds = new LoadingDialog(editor);
		editor.collageBounds.showMessage("Fliping Photo...");
		editor.collageBounds.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveTempBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		startFlipTask(result);
	}

	protected Bitmap saveTempBitmap(String... params) {
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ AppSettings.photoFolder + "/temp");

		// The millisecond timestamp keeps names distinct, for example temp_12345.
		String path = "temp_" + Calendar.getInstance().getTimeInMillis();

		if (!file.exists()) {
			file.mkdirs();
		}

		File imageFile = new File(file, path + "." + ".png");
		try {
			// The path is recorded before writing, so it is set even if the write then throws.
			editor.tempPath = imageFile.getAbsolutePath();

			FileOutputStream fileOutput = new FileOutputStream(imageFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutput);

			fileOutput.flush();
			fileOutput.close();

			// isDirty becomes true only when compress, flush and close all finish without an
			// exception.
			editor.isDirty = true;
		} catch (Exception e) {
			e.printStackTrace();
			editor.isDirty = false;
		}

		// The editor's original bitmap is recycled whether or not the write succeeded; the bitmap
		// written here is the separate flipped copy.
		if (editor.collageBitmap != null) {
			editor.collageBitmap.recycle();
			editor.collageBitmap = null;
		}

		return null;
	}
	
	protected void startFlipTask(Bitmap result) {
		try {
			// tempPath is set as soon as the file name is built, so the flip task starts after a
			// failed write too.
			if (editor.tempPath != null) {
				new FlipPhotoTask5(editor, editor.tempPath)
				.execute(editor.tempPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
