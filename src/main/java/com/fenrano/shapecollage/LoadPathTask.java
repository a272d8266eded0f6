/*
 * Adds an image from a file path to the collage on a worker thread. A Loading Photo dialog is
 * shown until the work finishes, and then the collage view is redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask {
    LoadingDialog progress;
    final CollageEditorActivity2 activity;

    LoadPathTask(CollageEditorActivity2 activity2) {
        this.activity = activity2;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.showMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap loadInBackground(String... params) {
        // Only the first execute argument is read and used as the path for addPathImage, so at
        // least one string must be passed.
        this.activity.addPathImage(params[0]);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onLoaded((Bitmap) result);
    }

}
