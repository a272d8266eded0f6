/*
 * Loads an image file into the host editor on a background thread. A loading dialog is shown from
 * onPreExecute until onImageLoaded dismisses it and redraws collageView.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask2 extends
        AsyncTask<String, Void, Bitmap> {
    @Override
    protected Bitmap doInBackground(String... params) {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onImageLoaded(result);
    }

    LoadingDialog dialog;
    final CollageEditorActivity5 host;

    ImageLoadTask2(CollageEditorActivity5 host) {

        this.host = host;

    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(host);
        dialog.showMessage("Loading Photo...");
        dialog.show();
    }

    protected Bitmap loadImage(String... arg0) {
        // Only the first path argument is used. The work happens inside host.loadImageFile and
        // null is always returned, so onImageLoaded gets nothing from it.
        host.loadImageFile(arg0[0]);
        return null;
    }

    protected void onImageLoaded(final Bitmap result) {
        dialog.dismiss();
        host.collageView.invalidate();
    }
}
