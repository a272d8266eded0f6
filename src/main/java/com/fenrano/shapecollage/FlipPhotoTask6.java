/*
 * Last step of the flip chain. In the background it places the image file at path into the
 * selected image's clip path. Then, on the main thread, it dismisses the pendingTextState dialog
 * that SaveFlippedPhotoTask2 showed, shows a success toast and redraws the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask6 extends AsyncTask {
    final CollageEditorActivity2 activity;
    private final String path;

    FlipPhotoTask6(CollageEditorActivity2 activity2, String path) {
        this.activity = activity2;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    /**
     * The params are ignored: the path given to the constructor is used, and the result is always
     * null.
     */
    protected Bitmap flipInBackground(String... params) {
        this.activity.placeImageInPath(this.path, this.activity.selectedImage.getClipPath(), this.activity.selectedImage);
        return null;
    }

    protected void onFlipped(Bitmap result) {
        this.activity.pendingTextState.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The raw AsyncTask override casts to String[], so execute must receive a String array.
        return this.flipInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onFlipped((Bitmap) result);
    }
}
