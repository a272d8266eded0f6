/*
 * Loads an image path into the collage on a worker thread behind a "Loading Photo..." dialog, then
 * closes the dialog and redraws the collage on the UI thread.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadFromPathTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity103new owner;
    LoadingDialog progress;

    LoadFromPathTask(CollageEditorActivity103new collageEditActivity) {
        this.owner = collageEditActivity;
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.owner);
        this.progress.showMessage("Loading Photo...");
        this.progress.show();
    }

    protected Bitmap doInBackground(String... params) {
        // Only the first execute argument is read, so execute must be given at least one path.
        CollageEditorActivity103new.loadPathIntoCollage(this.owner, params[0]);
        return null;
    }

    protected void onPostExecute(Bitmap param) {
        onPathLoaded(param);
    }

    protected void onPathLoaded(Bitmap bitmap) {
        this.progress.dismiss();
        this.owner.collageView.invalidate();
    }
}
