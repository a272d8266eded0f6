/*
 * Runs the second stage of the flip. On a background thread it places the saved file into the
 * selected photo's clip path. Then, on the main thread, it closes the loading dialog, shows a
 * toast and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipDoneTask extends AsyncTask<String, Void, Bitmap>{
	
	final CardEditorActivity activity;
	private final String filePath;
	
    FlipDoneTask(CardEditorActivity activity, String filePath) {
    	 
    	this.activity=activity;
    	this.filePath=filePath;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
	protected Bitmap doInBackground(String... arg0) 
    {
		activity.placePhotoInPath(filePath,activity.selectedPhoto.getClipPath(),activity.selectedPhoto );
    	return null;
	}
    
    @Override
    protected void onPostExecute(Bitmap result) {
        showFlipSuccess(result);
    }

    protected void showFlipSuccess(Bitmap thumb) {
    	// collageBounds is the dialog that FlipPhotoTask2 created in its onPreExecute, so this
    	// task must run after that one.
    	activity.collageBounds.dismiss();

    	Toast.makeText(activity, "Flip Photo Successfully !!",	Toast.LENGTH_SHORT).show();

    	 activity.collageView.invalidate();
    }
}
