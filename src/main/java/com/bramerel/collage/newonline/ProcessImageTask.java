/*
 * Shows a LoadingDialog, then puts the image at path into the frame's selected item on a worker
 * thread through addPhotoToPath, using that item's clip path. Afterwards it closes the dialog and
 * redraws frameView on the UI thread.
 */
package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.fenrano.shapecollage.LoadingDialog;

class ProcessImageTask extends AsyncTask<String, String, Bitmap> {

    final C095175312FrameCreateB frame;
    private final String path;
    /**
     * Created in onPreExecute and closed in onProcessed; it is held in a field because those two
     * steps run at different times.
     */
    LoadingDialog progressDialog;

    ProcessImageTask(C095175312FrameCreateB frame, String path) {
        this.frame = frame;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.frame);
        this.progressDialog.show();
    }

    /**
     * selectedItem is read when the worker runs, so it must still be the target item and non-null.
     * The return value is always null.
     */
    protected Bitmap applyProcessing(String... params) {
        this.frame.addPhotoToPath(this.path, this.frame.selectedItem.getClipPath(), this.frame.selectedItem);
        return null;
    }

    protected void onProcessed(Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.frame.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.applyProcessing(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        this.onProcessed(bitmap);
    }
}
