/*
 * Loads a photo into the currently selected collage image on a worker thread. A Loading Photo
 * dialog is shown before the work and dismissed after it, and then the collage view is redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask2 extends AsyncTask {
    LoadingDialog progress;
    final CollageEditorActivity2 activity;
    private final String path;

    LoadImageTask2(CollageEditorActivity2 activity2, String path) {
        this.activity = activity2;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.showMessage("Loading Photo...");
        this.progress.show();
    }

    /**
     * Uses the constructor's path and the selected image's own clip path. The execute parameters
     * are not read, and null is returned.
     */
    protected Bitmap loadInBackground(String... params) {
        this.activity.placeImageInPath(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }

    protected void onLoaded(Bitmap result) {
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }

    /**
     * The raw overrides cast and forward to the typed methods; execute must be given a String
     * array, or the cast fails.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return this.loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onLoaded((Bitmap) result);
    }

}
