/*
 * Adds a photo shape off the UI thread behind a loading dialog: the dialog is shown first, the
 * owner's addShapeFromPhoto runs in the background, and afterwards the dialog is dismissed and the
 * collage view redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class AddPhotoTask extends AsyncTask<String, Void, Bitmap> {
	LoadingDialog dialog;
	final CollageEditActivity owner;
	AddPhotoTask(CollageEditActivity owner){
		super();
		this.owner = owner;
	}
	 @Override
     protected void onPreExecute() {
		 dialog = new LoadingDialog(owner);
	     dialog.showMessage("Loading Photo...");
		 dialog.show();
     }
	 @Override
	 protected Bitmap doInBackground(String... params) {
		 return loadInBackground( params );
	 }
	 
     @Override
     protected void onPostExecute(Bitmap image) {
    	 onLoaded(image);
       }

     
     /**
      * Only params[0] is read, so execute needs at least one path, and the result is always null.
      */
     protected Bitmap loadInBackground(String... params) {
    	 owner.addShapeFromPhoto(params[0]);
         return null;
     }

     protected void onLoaded( Bitmap result) {
    	 dialog.dismiss();
    	 owner.collageView.invalidate();
     }
}
