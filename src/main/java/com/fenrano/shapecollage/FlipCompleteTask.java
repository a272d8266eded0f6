/*
 * Second stage of the flip flow. In the background it places the file at filePath along the
 * selected item's clip path, so activity.selectedItem must be set. It then dismisses the
 * layoutBounds dialog that FlipPhotoTask10 opened, shows a success toast and redraws the view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipCompleteTask extends AsyncTask<String, Bitmap, Bitmap> {
    final CollageEditorActivity4 activity;
    private final String filePath;

    FlipCompleteTask(CollageEditorActivity4 p, String path) {
        activity = p;
        filePath = path;
    }

    protected void onPreExecute() {
    }

    protected Bitmap doInBackground(String... paths) {
        activity.placePhotoAlongPath(this.filePath, activity.selectedItem.getClipPath(), activity.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        activity.layoutBounds.dismiss();
        Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
