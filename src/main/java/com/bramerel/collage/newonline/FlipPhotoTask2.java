/*
 * Async task that runs once a temp photo has been saved. In the background it calls the owner's
 * replaceSticker with the saved path and the selected sticker's clip path. Back on the UI thread
 * it closes the owner's shapeTransformer dialog, shows a toast and redraws the frame view.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {

    final C095175312FrameCreateL owner;
    private final String path;

    FlipPhotoTask2(C095175312FrameCreateL activity, String photoPath) {
        owner = activity;
        path = photoPath;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String ignored) {
        // Uses the path from the constructor; the execute argument is not read.
        owner.replaceSticker(path, owner.selectedSticker.getClipPath(), owner.selectedSticker);
        return null;
    }

    protected void onFlipDone(Bitmap bitmap) {
        owner.shapeTransformer.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.frameView.invalidate();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onFlipDone(bitmap);
    }

    @Override
    protected Bitmap doInBackground(String params[]) {
        return flipPhoto(params[0]);
    }
}
