/*
 * Middle step of the flip chain. It shows a dialog kept in the editor's collageBounds, writes the
 * flipped bitmap in the background to a timestamped PNG in the photo folder's temp directory, then
 * starts FlipPhotoTask4 on the saved path. The dialog stays open here; FlipPhotoTask4 closes it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedBitmapTask2 extends AsyncTask<String, Void, Bitmap>
{
	private final Bitmap bitmap;

	@Override
	protected Bitmap doInBackground(String... v ) {
		return saveBitmapToFile(v);
	}

	@Override
	protected void onPostExecute(Bitmap v) {
		runFlipTask(v);
	}

	SaveFlippedBitmapTask2(CollageEditorActivity editor, Bitmap bit)
	{
		this.editor = editor;
		this.bitmap = bit;
	}

	@Override
	protected void onPreExecute() {
		editor.collageBounds = new LoadingDialog(editor);
		editor.collageBounds.showMessage("Fliping Photo...");
		editor.collageBounds.show();
	}

	// Writes the flipped bitmap to a temporary PNG and remembers its path
	protected Bitmap saveBitmapToFile(String... v) {
		File file = new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");
		String name = "temp_"+ Calendar.getInstance().getTimeInMillis();
		if(!file.exists())
			file.mkdirs();
		file = new File(file,name+"."+"" +".png");
		try {
			// lastPath is set before the stream opens, so it holds the new path even if writing
			// throws; isDirty records whether the write finished.
			editor.lastPath = file.getAbsolutePath();
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			editor.isDirty = true;
		} catch (Exception e) {
			e.printStackTrace();
			editor.isDirty = false;
		}
		
		// The source bitmap that CreateFromDisplayListener loaded is recycled and cleared after
		// the PNG step.
		if(editor.pendingBitmap!=null)
		{
			editor.pendingBitmap.recycle();
			editor.pendingBitmap = null;
		}
		return null;
	}

	protected void runFlipTask(Bitmap v) {
		try
		{
			String path = editor.lastPath;

			if(path!=null)
				new FlipPhotoTask4(editor, path).execute(path);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	final CollageEditorActivity editor;
}
