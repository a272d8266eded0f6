/*
 * Places the photo at the given path into the activity's selected object on a background thread,
 * showing a LoadingDialog labelled "Loading Photo..." during the work. The returned bitmap is
 * always null and is ignored; the view is redrawn afterwards.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPhotoTask6
  extends AsyncTask<String, Void, Bitmap>
{
  LoadingDialog loader;
  final CollageEditorActivity5new activity;
  private final String path;
  
  LoadPhotoTask6(CollageEditorActivity5new activity, String path)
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
    // Uses the selected object's own clip path, so selectedObject must be set before execute is
    // called.
    CollageEditorActivity5new.placePhoto(this.activity, this.path, this.activity.selectedObject.getClipPath(), this.activity.selectedObject);
    return null;
  }
  
  protected void onPostExecute(Bitmap bitmap)
  {
    showLoaded(bitmap);
  }
  
  protected void onPreExecute()
  {
    this.loader = new LoadingDialog(this.activity);
    this.loader.showMessage("Loading Photo...");
    this.loader.show();
  }
  
  protected void showLoaded(Bitmap bitmap)
  {
    // The loader field was assigned in onPreExecute, which runs before this, so it is non-null
    // here.
    this.loader.dismiss();
    this.activity.collageView.invalidate();
  }
}
