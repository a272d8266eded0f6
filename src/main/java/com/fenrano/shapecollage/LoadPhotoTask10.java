/*
 * Shows a loading dialog, places the photo at filePath along the clip path of the activity's
 * selected item on a background thread, then dismisses the dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask10 extends AsyncTask<String, Bitmap, Bitmap> {
    LoadingDialog progressDialog;
    final CollageEditorActivity4 activity;
    private final String filePath;

    LoadPhotoTask10(CollageEditorActivity4 p, String path) {
        activity = p;
        this.filePath = path;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.show();
    }

    protected Bitmap doInBackground(String... paths) {
        // activity.selectedItem must be set before execute, and the execute arguments are not read
        // here.
        activity.placePhotoAlongPath(filePath, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
