/*
 * Async task that shows a "Loading Photo..." dialog and, in the background, calls the owner's
 * replaceSticker with its path and the selected sticker's clip path. It then closes the dialog and
 * redraws the frame view on the UI thread.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap> {

    final C095175312FrameCreateL owner;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both of which run on the UI thread,
     * so it is set before it is used.
     */
    LoadingDialog loader;
    private final String path;

    LoadPhotoTask2(C095175312FrameCreateL activity, String photoPath) {
        owner = activity;
        path = photoPath;
    }

    @Override
    protected void onPreExecute() {
        loader = new LoadingDialog(owner);
        loader.showMessage("Loading Photo...");
        loader.show();
    }

    protected Bitmap processPhoto(String ignored)
    {
        owner.replaceSticker(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
        return null;
    }

    protected void onPhotoLoaded(Bitmap bitmap) {
        loader.dismiss();
        owner.frameView.invalidate();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onPhotoLoaded(bitmap);
    }

    @Override
    protected Bitmap doInBackground(String params[]) {
        return processPhoto(params[0]);
    }
}
