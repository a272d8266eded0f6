/*
 * Loads an image file from the constructor's path into the owner's selected collage item on a
 * worker thread, then closes the owner's shared loading dialog, shows a success toast and redraws.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ReflipPhotoTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity103new owner;
    private final String path;

    ReflipPhotoTask(CollageEditorActivity103new collageEditActivity, String str) {
        this.owner = collageEditActivity;
        this.path = str;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... params) {
        CollageEditorActivity103new.loadImageIntoCollage(this.owner, this.path, this.owner.selectedItem.getClipPath(), this.owner.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap param) {
        onFlipApplied(param);
    }

    protected void onFlipApplied(Bitmap bitmap) {
        // This task opens no dialog of its own, so owner.loadingDialog must already be set, as
        // FlipPhotoTask9 does before starting it.
        this.owner.loadingDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }
}
