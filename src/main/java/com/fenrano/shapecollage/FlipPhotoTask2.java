/*
 * Runs the first stage of the flip. It shows a loading dialog and writes the given bitmap as a PNG
 * into a temp folder on external storage. It records the file path and a success flag on the
 * activity and frees frameBitmap. It then starts FlipDoneTask with that path.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap>{
	
	private final Bitmap bitmap;
	final CardEditorActivity activity;
	
    FlipPhotoTask2(CardEditorActivity activity, Bitmap bitmap) 
    {
    	 
    	this.activity=activity;
    	this.bitmap=bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is stored on the activity, not in this task, so that FlipDoneTask can dismiss
        // it after the second stage.
        activity.collageBounds = new LoadingDialog(activity);
        activity.collageBounds.showMessage("Fliping Photo...");
        activity.collageBounds.show();
    }

    @Override
	protected Bitmap doInBackground(String... arg0) {
		
		
		File folder = new File(
				new StringBuilder()
						.append(Environment.getExternalStorageDirectory())
						.append("/dcim/").append(AppSettings.photoFolder)
						.append("/temp").toString());
		
		String filename = "temp_";

		String date = Calendar.getInstance().getTimeInMillis() + "";

		filename += date;

		if (!folder.exists())
			folder.mkdirs();

		// The name ends in the current time in milliseconds, so saves made at different instants
		// get different files.
		File file = new File(folder, filename + "." + "." + "png");
		FileOutputStream outStream;
		try {

			
			
			// photoPath is set before the write, so it holds this path even if compressing or
			// closing fails; in that case textureChanged is set to false.
			activity.photoPath = file.getAbsolutePath();

			outStream = new FileOutputStream(file);
			
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			
			outStream.flush();
			outStream.close();
			
			activity.textureChanged = true;
		} catch (Exception e) {
			e.printStackTrace();
			activity.textureChanged = false;

		}
	
		 if (activity.frameBitmap != null) {
			 activity.frameBitmap.recycle();
			 activity.frameBitmap = null;
		 }
		
		return null;
	}
    
    @Override
    protected void onPostExecute(Bitmap result) {
    	shareFlippedPhoto(result);
    }

    protected void shareFlippedPhoto(Bitmap thumb){
    	
		 try{
			 
			if (activity.photoPath != null)
			 {
				 new FlipDoneTask(activity,activity.photoPath).execute(
							activity.photoPath);
			 }

		 }catch (Exception e) {
			 e.printStackTrace();
		}
		
    }
}
