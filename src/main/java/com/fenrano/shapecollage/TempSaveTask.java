/*
 * Writes a flipped bitmap to a temporary PNG in the background behind the owner's loading dialog,
 * then starts FlipPhotoTask15 on that file. The owner's fields carry the state: the write sets
 * tempPath and tempSaved, and startFlip reads them. The owner's sourceBitmap is recycled after the
 * write attempt, whatever its outcome. The dialog is dismissed here only when nothing was saved;
 * otherwise it stays open for the follow-up task.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class TempSaveTask extends AsyncTask<String, Void, Bitmap>{
	private final Bitmap bitmap;
	final CollageEditActivity owner;
	TempSaveTask(CollageEditActivity owner, Bitmap bitmap){
		super();
		this.owner = owner;
		this.bitmap = bitmap;
	}
	 @Override
     protected void onPreExecute() {
		 owner.loadingDialog = new LoadingDialog(owner);
		 owner.loadingDialog.showMessage("Fliping Photo...");
		 owner.loadingDialog.show();
    }
	 
	 @Override
	 protected Bitmap doInBackground(String... params) {
		 return saveToTemp( params );
	 }
	 
     @Override
     protected void onPostExecute(Bitmap image) {
    	 startFlip(image);
       }

     
     protected Bitmap saveToTemp(String... params){
		 
		 File tempFolder = new File(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppSettings.photoFolder + "/temp");
			String name = "temp_"+ Calendar.getInstance().getTimeInMillis();
			
			if (!tempFolder.exists()) {
				tempFolder.mkdirs();
			}
			// tempPath is set before the stream opens, so it holds the path even if the write
			// fails; tempSaved then decides whether startFlip uses the file.
			File file = new File(tempFolder, name + "." + "" + ".png");
			try {
				owner.tempPath = file.getAbsolutePath();
				FileOutputStream fos;
				fos = new FileOutputStream(file);
				
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
				owner.tempSaved = true;
			} catch (Exception e) {
				e.printStackTrace();
				owner.tempSaved = false;
			}
			if(owner.sourceBitmap!=null)
			{
				owner.sourceBitmap.recycle();
				owner.sourceBitmap = null;
			}
			return null;
	 }
     
     // places the saved temp file back into the selected shape
     protected void startFlip( Bitmap bitmap){
    	 try
 		{
 			if(owner.tempSaved && owner.tempPath!=null)
 			{
 				
 				FlipPhotoTask15 task = new FlipPhotoTask15(owner, owner.tempPath);
 				task.execute(new String[]{owner.tempPath});
 				
 			}
 			else
 				owner.loadingDialog.dismiss();
 		}
 		catch(Exception e)
 		{
 			e.printStackTrace();
 		}
     }
	

	

}
