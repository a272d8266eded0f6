/*
 * Runs activity.placePhoto for the selected image on a worker thread, with a loading dialog up
 * from onPreExecute until onPostExecute. AsyncTask calls onPreExecute on the UI thread,
 * doInBackground on a worker, then onPostExecute on the UI thread, so loader is always set before
 * it is dismissed.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Processes the selected image in the background while a loading dialog is shown.
 */
class SaveImageTask extends AsyncTask {
final CollageEditActivity activity;

 private final String path;

    @Override
    protected Object doInBackground(Object[] params) {
        return processInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onImageReady((Bitmap) result);
    }

    SaveImageTask(CollageEditActivity activity, String path) {
        super();
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        loader = new LoadingDialog(activity);
        loader.show();
    }

    /**
     * Params are ignored; the constructor's path and the selected image's clip path go to
     * placePhoto, and null is always returned.
     */
    protected Bitmap processInBackground(String... params) {
        activity.placePhoto(path, activity.selectedImage.getClipPath(), activity.selectedImage);
        return null;
    }

    protected void onImageReady(Bitmap result) {
        loader.dismiss();
        // Redraws so the view shows the newly placed photo.
        activity.collageView.invalidate();
    }

    LoadingDialog loader;
}
