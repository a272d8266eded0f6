/*
 * Runs as a background task that places the image at the given path into the selected item's clip
 * path. Then, on the UI thread, it dismisses the loading dialog that FlipPhotoSaveTask2 opened,
 * shows a success toast and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipProcessTask extends AsyncTask<String, Void, Bitmap> {
    final ShapeCollageActivity editor;
    private final String path;

    protected void onPostExecute(final Bitmap bitmap) {
        this.showFlipResult(bitmap);
    }

    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        return this.flipPhotoInBackground(array);
    }

    FlipProcessTask(final ShapeCollageActivity editor, final String path) {
        this.editor = editor;
        this.path = path;
    }

    protected Bitmap flipPhotoInBackground(final String... array) {
        // This runs off the UI thread, so selectedItem must still be set when it runs or the call
        // throws.
        this.editor.placeImageInPath(this.path, this.editor.selectedItem.getClipPath(), this.editor.selectedItem);
        return null;
    }

    protected void showFlipResult(final Bitmap bitmap) {
        // This dismisses whatever dialog editor.loadingDialog holds, and the toast is shown
        // regardless of editor.flipSucceeded.
        this.editor.loadingDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.view.invalidate();
    }
}
