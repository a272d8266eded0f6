/*
 * Runs as a background task that adds a shape from the file path given as its first execute
 * argument. It shows a loading dialog meanwhile and redraws the collage view when done.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFromPathTask3 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final ShapeCollageActivity editor;

    protected void onPostExecute(final Bitmap bitmap) {
        this.showPathLoaded(bitmap);
    }

    protected void onPreExecute() {
        (this.progress = new LoadingDialog(this.editor)).showMessage("Loading Photo...");
        this.progress.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        return this.loadPhotoFromPath(array);
    }

    LoadPhotoFromPathTask3(final ShapeCollageActivity editor) {
        this.editor = editor;
    }

    protected Bitmap loadPhotoFromPath(final String... array) {
        // At least one argument is required, since an empty call throws
        // ArrayIndexOutOfBoundsException; the call runs off the UI thread.
        this.editor.addShapeFromFile(array[0]);
        return null;
    }

    protected void showPathLoaded(final Bitmap bitmap) {
        this.progress.dismiss();
        this.editor.view.invalidate();
    }
}
