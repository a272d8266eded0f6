/*
 * Loads the image at the given path into CollageEditorActivity105new's selected element off the
 * main thread. When loading finishes, it dismisses the owner's frameBounds, shows a success toast
 * and redraws the frame view. The work uses the path from the constructor, not the execute
 * arguments.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask2 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity105new owner;
    private final String path;

    FlipResultTask2(CollageEditorActivity105new owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap flipImage(String... params) {
        // The clip path and element are read on the background thread, so the selection must not
        // change until the task finishes.
        CollageEditorActivity105new.loadImageFile(owner, path, owner.selectedElement.getClipPath(), owner.selectedElement);
        return null;
    }

    /**
     * Runs on the main thread by way of onPostExecute, which makes touching the dialog, the toast
     * and the view allowed here. The result is always null.
     */
    protected void showFlipResult(Bitmap result) {
        owner.frameBounds.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.customFrameView.invalidate();
    }

    protected Bitmap doInBackground(String... params) {
        return flipImage(params);
    }

    protected void onPostExecute(Bitmap result) {
        showFlipResult(result);
    }
}
