/*
 * Loads an image file into the owner's selected collage element off the UI thread, with a
 * LoadingDialog shown meanwhile. Afterwards it redraws customFrameView. The path comes from the
 * constructor, not from the strings passed to execute.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class FileLoadTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity105new owner;
    private final String path;
    LoadingDialog progressDialog;

    FileLoadTask(CollageEditorActivity105new owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(owner);
        progressDialog.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // The work happens by side effect on selectedElement, using its clip path, so this returns
        // null and finishLoad ignores its argument. selectedElement must be set before the task
        // runs.
        CollageEditorActivity105new.loadImageFile(owner, path, owner.selectedElement.getClipPath(), owner.selectedElement);
        return null;
    }

    protected void finishLoad(Bitmap bitmap) {
        progressDialog.dismiss();
        owner.customFrameView.invalidate();
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }
}
