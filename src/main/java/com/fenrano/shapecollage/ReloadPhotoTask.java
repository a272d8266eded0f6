/*
 * Shows a "Loading Photo..." dialog and places the file at filePath along the clip path of the
 * activity's selected item on a background thread. It then dismisses the dialog and redraws the
 * collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

 class ReloadPhotoTask extends AsyncTask<String, Bitmap, Bitmap> {
    LoadingDialog progressDialog;
    final CollageEditorActivity4 activity;
    private final String filePath;

    ReloadPhotoTask(CollageEditorActivity4 p, String path) {
        activity = p;
        filePath = path;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.showMessage("Loading Photo...");
        progressDialog.show();
    }

    protected Bitmap doInBackground(String... paths) {
        // activity.selectedItem must be non-null when execute is called; the execute arguments are
        // not read.
        activity.placePhotoAlongPath(this.filePath, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
