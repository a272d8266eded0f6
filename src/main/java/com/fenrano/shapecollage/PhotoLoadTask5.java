/*
 * Runs as a background task that places the image at the constructor's path into the selected
 * item's clip path. It shows a loading dialog with no message meanwhile and redraws the collage
 * view when done.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class PhotoLoadTask5 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final ShapeCollageActivity editor;
    private final String path;

    protected void onPostExecute(final Bitmap bitmap) {
        this.showLoaded(bitmap);
    }

    protected void onPreExecute() {
        // The dialog is kept in a field so showLoaded dismisses the same instance.
        this.progress = new LoadingDialog(this.editor);
        this.progress.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        return this.loadPhotoInBackground(array);
    }

    PhotoLoadTask5(final ShapeCollageActivity editor, final String path) {
        this.editor = editor;
        this.path = path;
    }

    protected Bitmap loadPhotoInBackground(final String... array) {
        // The execute arguments are ignored and only the constructor path is used; selectedItem
        // must still be set when this runs off the UI thread.
        this.editor.placeImageInPath(this.path, this.editor.selectedItem.getClipPath(), this.editor.selectedItem);
        return null;
    }

    protected void showLoaded(final Bitmap bitmap) {
        this.progress.dismiss();
        this.editor.view.invalidate();
    }
}
