/*
 * Adds a photo to the editor's frame from the first path passed to execute. A loading dialog shows
 * while this runs, and the frame view is redrawn afterwards.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class PhotoPathLoadTask extends AsyncTask {
	   LoadingDialog progressDialog;
	final C095175312FrameCreateB editor;
	
	@Override
	protected Object doInBackground(Object... params) {
				return this.loadPhotoFromPath((String[]) params);
	}
	@Override
	protected void onPostExecute(Object result) {
			this.onPhotoPathLoaded((Bitmap)result); 
		}
	   PhotoPathLoadTask(C095175312FrameCreateB editor) {
	      this.editor = editor;
	   }

	   @Override
	   protected void onPreExecute() {
	      this.progressDialog = new LoadingDialog(editor);
	      this.progressDialog.showMessage("Loading Photo...");
	      this.progressDialog.show();
	   }

	   protected Bitmap loadPhotoFromPath(String... path) {
	      // Only path[0] is used, so execute must be given at least one path.
	      String s = path[0];
	      this.editor.addPhotoToFrame(s);
	      // The result is always null. onPhotoPathLoaded ignores it and just dismisses the dialog
	      // and invalidates the view.
	      return null;
	   }

	   protected void onPhotoPathLoaded(Bitmap aVoid) {
	      this.progressDialog.dismiss();
	      this.editor.frameView.invalidate();
	   }

}
