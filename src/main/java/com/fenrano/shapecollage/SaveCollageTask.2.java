/*
 * Saves the finished collage bitmap while a progress indicator is shown. On success it opens
 * ShareImageActivity, and on failure it shows a toast. The bitmap is prepared and saved off the
 * main thread under a new session id, and the saved flag carries the outcome to onPostExecute.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.util.LoadingIndicator;

public class SaveCollageTask extends AsyncTask<Void, Void, Void>{
	
	private LoadingIndicator progressDialog;
    final CardEditorActivity activity;
	
	private Bitmap bitmap;
	
	private Context context;
	
	private int width;
	private int height;
	
	private boolean saved;

	/**
	 * The bitmap must be non-null, because its width and height are read here, before any
	 * preparation.
	 */
	public SaveCollageTask(CardEditorActivity activity,Context context, Bitmap bitmap) {
		this.activity=activity;
		this.context = context;
		width = bitmap.getWidth();
		height =bitmap.getHeight();
		this.bitmap =bitmap;
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingIndicator(context);
		progressDialog.setMessageText("Saving Photo...");
		progressDialog.showIndicator();
		
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) 
	{
		// With a zero width or height nothing is saved and saved stays false, so the failure toast
		// is shown.
		if (width != 0 && height != 0) 
		{
			
			
			bitmap= AppUtils.prepareBitmap(bitmap);
			
			// The id is the app name, an underscore and the current time in milliseconds, stored
			// in a static field that other classes can read.
			CollageApplication6.currentSessionId = new StringBuilder()
			.append(context.getString(R.string.app_name))
			.append("_")
			.append(Calendar.getInstance().getTimeInMillis())
			.toString();

			saved = photo.collage.filter.ImageSaver.saveImage(activity.getApplicationContext(), bitmap, width,
					height, CollageApplication6.currentSessionId);
			
			
		} 
		
		return null;
	}
	
	@Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    protected void showSaveResult(Void thumb) {
    	if(progressDialog != null)
    	{
			progressDialog.hideIndicator();
    	}
    	
    	if(saved)
    	{
    		Toast.makeText(context, "Saving photo in your Creations",Toast.LENGTH_SHORT).show();
    		AppSettings.mode =2;
			Intent intent = new Intent(context, ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();
    	}
    	else
    	{
    		Toast.makeText(context, "Saving Failed",Toast.LENGTH_SHORT).show();
    		
    	}
    
		super.onPostExecute(thumb);
       
    }

}
