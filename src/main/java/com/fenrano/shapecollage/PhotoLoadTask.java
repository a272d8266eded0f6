/*
 * Shows a loading dialog, then places the image at imagePath into the selected photo's clip path
 * on a background thread. When that finishes it dismisses the dialog and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask extends AsyncTask<String, Void, Bitmap>{
	
	LoadingDialog loadingDialog;
	private final String imagePath;
	final CardEditorActivity activity;
	
    PhotoLoadTask(CardEditorActivity activity, String imagePath) {
    	 
    	this.activity=activity;
    	this.imagePath=imagePath;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
    }

    @Override
	protected Bitmap doInBackground(String... arg0) 
    {
    	
		// Nothing is returned; the work happens on activity.selectedPhoto, so that field must be
		// set before execute is called.
		activity.placePhotoInPath(imagePath,activity.selectedPhoto.getClipPath(),activity.selectedPhoto );
    	return null;
	}
    
    @Override
    protected void onPostExecute(Bitmap result) {
        refreshView(result);
    }

    protected void refreshView(Bitmap thumb) {
    	loadingDialog.dismiss();
    	 activity.collageView.invalidate();
    }
}
