/*
 * Adds a new framed image to the collage from a path given to execute, showing a Loading Photo
 * dialog during the work and redrawing the collage afterwards.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Open Photo task
 */
class OpenPhotoTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity7 editor;
    LoadingDialog progressDialog;

    OpenPhotoTask(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.showMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... imagePaths) {
        // Only the first execute argument is used; calling execute with no path throws
        // ArrayIndexOutOfBoundsException here.
        CollageEditorActivity7.callAddFramedImage(editor, imagePaths[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap loadedBitmap) {
        finishLoading(loadedBitmap);
    }

    protected void finishLoading(Bitmap loadedBitmap) {
        // The dialog created in onPreExecute is closed before the redraw.
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
