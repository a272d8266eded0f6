/*
 * Middle step of the flip chain. It shows a dialog kept in activity.frameBounds, writes the
 * flipped bitmap as a PNG into a temp folder on external storage, and records the path in
 * activity.tempPath and the outcome in activity.isReady. It then frees pendingBitmap and starts
 * FlipPhotoTask3 on the saved path; the dialog stays open until that task dismisses it.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class SaveFlippedPhotoTask extends AsyncTask<String, Void, Bitmap>{
	private final Bitmap bitmap;
	final PhotoCollageActivity activity;
	
	SaveFlippedPhotoTask(PhotoCollageActivity c, Bitmap bitmap)
	{
		this.activity=c;
		this.bitmap=bitmap;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return flipAndSave(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showFlipResult(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		activity.frameBounds=new LoadingDialog(activity);
		activity.frameBounds.showMessage("Fliping Photo...");
		activity.frameBounds.show();
	}
	
	protected Bitmap flipAndSave(String... params)
	{
		// The folder is dcim/<photoFolder>/temp under the external storage root and is created
		// with its parents if missing; the name is temp_ followed by the millisecond clock.
		File path=new File(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");
		String fileName="temp"+"_"+Calendar.getInstance().getTimeInMillis();
		if (!path.exists())
			{
				path.mkdirs();
			}
				
		File file=new File(path,fileName+"."+"."+"png");
		FileOutputStream out;
		try {
			// tempPath is set before writing, so it holds this file's path even if the write then
			// fails.
			activity.tempPath=file.getAbsolutePath();
			out=new FileOutputStream(file);
			// The quality value 100 has no effect for lossless PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
			out.flush();
			out.close();
			activity.isReady=true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.isReady = false;
		}
		// The full-size source loaded by FlipClickListener2 is recycled whether or not the save
		// worked, while the flipped copy held here is left alone.
		if(activity.pendingBitmap!=null)					{
			activity.pendingBitmap.recycle();
			activity.pendingBitmap=null;
		}
		return null;
	}
	
	protected void showFlipResult(Bitmap result)
	{
		try
		{
		// When a path was recorded, the next task loads that file into the selected item.
		if (activity.tempPath != null) {
			new FlipPhotoTask3(activity, activity.tempPath).execute(activity.tempPath);
		}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
