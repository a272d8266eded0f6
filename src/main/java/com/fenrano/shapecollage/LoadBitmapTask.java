/*
 * Replaces the pending collage item's image with the file at the constructor path off the main
 * thread, showing a loading dialog until it finishes and then redrawing the collage.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Load bitmap
 */
class LoadBitmapTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity7 editor;
    LoadingDialog progressDialog;
    private final String path;

    LoadBitmapTask(CollageEditorActivity7 activity, String path) {
        this.editor = activity;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... imagePaths) {
        // The execute arguments are ignored; editor.pendingItem must be set before execute, and
        // the item keeps its current clip path.
        CollageEditorActivity7.callReplaceItemImage(editor, path, editor.pendingItem.getClipPath(), editor.pendingItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap loadedBitmap) {
        // Runs on the main thread, so the dialog can be closed and the view redrawn here.
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
