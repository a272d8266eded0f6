/*
 * Shows a "Loading Photo..." dialog and passes the first execute argument to the activity's
 * placePhotoInFrame on a background thread. It then dismisses the dialog and redraws the collage
 * view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadSinglePhotoTask extends AsyncTask<String, Bitmap, Bitmap> {
    LoadingDialog progressDialog;
    final CollageEditorActivity4 activity;

    LoadSinglePhotoTask(CollageEditorActivity4 p) {
        activity = p;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.showMessage("Loading Photo...");
        progressDialog.show();
    }

    protected Bitmap doInBackground(String... paths) {
        // At least one path must be passed to execute, or paths[0] throws.
        activity.placePhotoInFrame(paths[0]);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
