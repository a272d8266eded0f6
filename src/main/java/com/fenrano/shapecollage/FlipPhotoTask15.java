/*
 * Re-places the photo at the given path into the owner's selected image on a background thread,
 * reusing that image's clip path. Afterwards it closes the owner's loading dialog, shows a toast
 * and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask15 extends AsyncTask<String, Void, Bitmap> {
	private final String path;
	final CollageEditActivity owner;
	FlipPhotoTask15(CollageEditActivity owner, String path){
		super();
		this.owner = owner;
		this.path = path;
	}
	 @Override
     protected void onPreExecute() {
		 
    }
	 @Override
	 protected Bitmap doInBackground(String... params) {
		 return flipInBackground( params );
	 }
	 
     @Override
     protected void onPostExecute(Bitmap image) {
    	 onFlipped(image);
       }

     
     protected Bitmap flipInBackground(String... params) {
    	 // The result is always null; the only effect is what placePhoto does to the owner and its
    	 // selected image.
    	 owner.placePhoto(path, owner.selectedImage.getClipPath(), owner.selectedImage);
         return null;
     }

     protected void onFlipped( Bitmap result) {
    	 owner.loadingDialog.dismiss();
    	 Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
    	 owner.collageView.invalidate();
     }
}
