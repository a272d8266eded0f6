/*
 * Loads the image at path into the frame's selected item on a worker thread, via addPhotoToPath
 * and that item's clip path. It then closes imageOverlay, shows a toast and redraws frameView on
 * the UI thread. SaveTempBitmapTask starts this task after writing its temp file, and the overlay
 * it opened stays up until here.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask<String, String, Bitmap> {

    final C095175312FrameCreateB frame;
    private final String path;

    FlipPhotoTask(C095175312FrameCreateB frame, String path) {
        this.frame = frame;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * Runs on the worker thread. selectedItem is read when the task runs, not when it was built,
     * so it must still be the intended item and non-null. The return value is always null.
     */
    protected Bitmap flipPhoto(String... params) {
        this.frame.addPhotoToPath(this.path, this.frame.selectedItem.getClipPath(), this.frame
            .selectedItem);
        return null;
    }

    protected void onPhotoFlipped(Bitmap result) {
        // imageOverlay must already exist; SaveTempBitmapTask creates it before starting this
        // task.
        this.frame.imageOverlay.dismiss();
        Toast.makeText(this.frame, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.frame.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.flipPhoto(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.onPhotoFlipped(result);
    }
}
