/*
 * Last step of the flip chain: replaces the pending collage item's image with the saved flipped
 * file on a background thread, then closes the shared loading dialog and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Flip Photo task
 */
class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity7 editor;

    private final String path;

    FlipPhotoTask(CollageEditorActivity7 activity, String path) {
        this.editor = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        // Uses the path given to the constructor, not the execute arguments; editor.pendingItem
        // must already be set or this throws.
        CollageEditorActivity7.callReplaceItemImage(editor, path, editor.pendingItem.getClipPath(), editor.pendingItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap loadedBitmap) {
        onFlipFinished(loadedBitmap);
    }

    protected void onFlipFinished(Bitmap loadedBitmap) {
        // Closes the dialog that SaveFlippedBitmapTask opened and stored on the editor.
        editor.loadingDialog.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.collageView.invalidate();
    }
}
