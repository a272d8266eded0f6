/*
 * Places the photo at a given path into the host's selected sticker on a background thread. A
 * loading dialog is shown until onPhotoLoaded dismisses it and redraws collageView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask7 extends
        AsyncTask<String, Void, Bitmap> {
    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPhotoLoaded(result);
    }

    private final String path;
    LoadingDialog dialog;
    final CollageEditorActivity5 host;

    PhotoLoadTask7(CollageEditorActivity5 host,
                   String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(host);
        dialog.showMessage("Loading Photo...");
        dialog.show();
    }

    protected Bitmap loadPhoto(String... arg0) {
        // The path comes from the constructor, not from the execute arguments.
        // host.selectedSticker must be set before execute, because both it and its clip path are
        // read here.
        host.placeSticker(path, host.selectedSticker.getClipPath(),
                host.selectedSticker);
        return null;
    }

    protected void onPhotoLoaded(final Bitmap result) {
        dialog.dismiss();
        host.collageView.invalidate();
    }
}
