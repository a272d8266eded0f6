/*
 * Adds a new photo from a file path to the collage. It shows a loading dialog, calls
 * addImageInPath on a background thread, then closes the dialog and redraws the frame view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoFromPathTask4 extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity3 editor;
    LoadingDialog progressDialog;

    LoadPhotoFromPathTask4(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.showMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paramsArray) {
        // Only the first execute argument is used, so calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        editor.addImageInPath(paramsArray[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onLoadFinished(result);
    }

    protected void onLoadFinished(Bitmap result) {
        progressDialog.dismiss();
        editor.frameView.invalidate();
    }
}
