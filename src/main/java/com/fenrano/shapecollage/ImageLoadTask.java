/*
 * Loads the image at the given path into the activity's selected object off the UI thread. A
 * LoadingDialog is shown until the work is done, and then the collage view is redrawn.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class ImageLoadTask
  extends AsyncTask<String, Void, Bitmap>
{
  LoadingDialog loader;
  final CollageEditorActivity5new activity;
  private final String path;
  
  ImageLoadTask(CollageEditorActivity5new activity, String path)
  {
    this.activity = activity;
    this.path = path;
  }
  
  protected Bitmap doInBackground(String... params)
  {
    return loadImage(params);
  }
  
  protected Bitmap loadImage(String... params)
  {
    // The clip path is read from the same selected object, so selectedObject must be non-null when
    // the task runs.
    CollageEditorActivity5new.placePhoto(this.activity, this.path, this.activity.selectedObject.getClipPath(), this.activity.selectedObject);
    return null;
  }
  
  protected void onPostExecute(Bitmap bitmap)
  {
    showResult(bitmap);
  }
  
  protected void onPreExecute()
  {
    this.loader = new LoadingDialog(this.activity);
    this.loader.show();
  }
  
  protected void showResult(Bitmap bitmap)
  {
    // loader is set in onPreExecute, which AsyncTask runs before this callback.
    this.loader.dismiss();
    this.activity.collageView.invalidate();
  }
}
