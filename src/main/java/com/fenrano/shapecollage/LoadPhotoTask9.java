/*
 * Shows "Loading Photo...", loads the constructor's path into the selected collage item using its
 * clip path, then closes the dialog and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask9 extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity103new owner;
    LoadingDialog progress;
    private final String path;

    LoadPhotoTask9(CollageEditorActivity103new collageEditActivity, String str) {
        this.owner = collageEditActivity;
        this.path = str;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.showMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap doInBackground(String... params) {
        // Runs off the UI thread and ignores execute arguments; selectedItem is read here, so it
        // must still be set when the task starts.
        CollageEditorActivity103new.loadImageIntoCollage(this.owner, this.path, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap param) {
        onPhotoLoaded(param);
    }

    /**
     * Called from onPostExecute on the UI thread, where dismissing the dialog and invalidating the
     * view are allowed.
     */
    protected void onPhotoLoaded(Bitmap bitmap) {
        this.progress.dismiss();
        this.owner.collageView.invalidate();
    }
}
