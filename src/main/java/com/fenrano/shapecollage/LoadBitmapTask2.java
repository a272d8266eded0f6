/*
 * Places an image file onto the selected sticker's clip path inside an AsyncTask: a loading dialog
 * is shown first, the placement runs in doInBackground, and afterwards the dialog is dismissed and
 * the collage redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadBitmapTask2 extends AsyncTask {

    LoadBitmapTask2(CollageEditorActivity activity, String s) {
        editor = activity;
        fileName = s;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(editor);
        loadingDialog.show();
    }

    protected Bitmap loadBitmap(String... paths) {
        // Works from the constructor's file name and the editor's selected sticker at run time,
        // not the execute arguments; returns null, so onPostExecute receives null.
        editor.placeImageOnPath(fileName, editor.selectedSticker.getClipPath(), editor.selectedSticker);
        return null;
    }

    protected void showBitmap(Bitmap bitmap) {
        loadingDialog.dismiss();
        editor.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadBitmap((String[])params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showBitmap((Bitmap)obj);
    }

    final CollageEditorActivity editor;
    private final String fileName;
    LoadingDialog loadingDialog;
}
