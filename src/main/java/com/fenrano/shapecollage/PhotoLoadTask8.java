/*
 * Loads the image at the constructor's path into the owner's selected collage element off the UI
 * thread, showing a "Loading Photo..." dialog meanwhile. After loading it closes the dialog and
 * redraws customFrameView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask8 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity105new owner;
    private final String path;
    LoadingDialog progressDialog;

    PhotoLoadTask8(CollageEditorActivity105new owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.showMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // The result is written straight into selectedElement, clipped by its clip path, so null
        // is returned. selectedElement must be non-null when the task runs.
        CollageEditorActivity105new.loadImageFile(this.owner, this.path, this.owner.selectedElement.getClipPath(), this.owner.selectedElement);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        // Runs on the UI thread; invalidate makes customFrameView draw the newly loaded image.
        this.progressDialog.dismiss();
        this.owner.customFrameView.invalidate();
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
