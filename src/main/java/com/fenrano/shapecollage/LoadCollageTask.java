/*
 * Loads the photo at the given path into CollageEditActivity's selected image off the main thread.
 * It shows a Loading Photo dialog before starting, then dismisses the dialog and redraws the
 * collage view when done.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadCollageTask extends AsyncTask<String, Void, Bitmap>{
	LoadingDialog dialog;
	private final String path;
	final CollageEditActivity owner;
	LoadCollageTask(CollageEditActivity owner, String path){
		super();
		this.owner = owner;
		this.path = path;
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

     
     protected Bitmap loadInBackground(String... params) {
    	 // The path comes from the constructor and the execute arguments are ignored. The selected
    	 // image must stay the same while this runs, and the task always returns null.
    	 owner.placePhoto(path, owner.selectedImage.getClipPath(), owner.selectedImage);
         return null;
     }

     protected void onLoaded( Bitmap result) {
    	 dialog.dismiss();
    	 owner.collageView.invalidate();
     }
}
