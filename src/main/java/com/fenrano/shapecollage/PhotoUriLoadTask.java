/*
 * Shows a "Loading Photo..." dialog, then places the photo given as the first execute argument
 * into the frame on a background thread. When that finishes it closes the dialog and redraws the
 * collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoUriLoadTask  extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog loadingDialog;
    final CardEditorActivity activity;

    PhotoUriLoadTask(CardEditorActivity activity) {
    	this.activity=activity;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.showMessage("Loading Photo...");
        loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
    	// Only params[0] is read, so execute must be given at least one argument.
    	activity.placePhotoInFrame(params[0]);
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
