/*
 * Reloads an image into the collage editor off the UI thread with a "Loading Photo..." dialog
 * shown. The path is taken from the execute argument, and afterwards the dialog closes and
 * customFrameView is redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoReloadTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity105new owner;
    LoadingDialog progressDialog;

    PhotoReloadTask(CollageEditorActivity105new owner) {
        this.owner = owner;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.showMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap reloadPhoto(String... params) {
        // Only params[0] is used, so execute needs at least one path. The result comes by side
        // effect, so null is returned.
        CollageEditorActivity105new.reloadImageFile(this.owner, params[0]);
        return null;
    }

    protected void finishReload(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.owner.customFrameView.invalidate();
    }

    protected Bitmap doInBackground(String... params) {
        return reloadPhoto(params);
    }

    protected void onPostExecute(Bitmap result) {
        finishReload(result);
    }
}
