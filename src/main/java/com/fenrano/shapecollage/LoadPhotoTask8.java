/*
 * Replaces the image of the currently selected collage item with the file at the path given to the
 * constructor, reusing that item's clip path. A "Loading Photo..." dialog covers the background
 * work and is closed, with a frame redraw, once replaceImageInPath returns.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.AsyncTask;

class LoadPhotoTask8 extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity3 editor;
    private final String path;
    LoadingDialog progressDialog;

    LoadPhotoTask8(CollageEditorActivity3 editor, String str) {
        this.editor = editor;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.showMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... paramsArray) {
        String imagePath=path;
        // selectedSticker is read on the background thread when the task runs, and it must be
        // non-null at that point; the execute arguments are not read.
        Path clipPath = editor.selectedSticker.getClipPath();
        CollageItem target=editor.selectedSticker;
        editor.replaceImageInPath(imagePath,clipPath,target);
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
