/*
 * Second stage of the photo flip. In the background it places the image at the stored path into
 * the activity's selected object, clipped by that object's clip path. On the UI thread it then
 * closes the loader, shows a toast and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask7
  extends AsyncTask<String, Void, Bitmap>
{
  final CollageEditorActivity5new activity;
  private final String path;

  FlipPhotoTask7(CollageEditorActivity5new activity, String path)
  {
    this.activity = activity;
    this.path = path;
  }
  
  protected Bitmap doInBackground(String... params)
  {
    return flipImage(params);
  }
  
  protected Bitmap flipImage(String... params)
  {
    CollageEditorActivity5new.placePhoto(this.activity, this.path, this.activity.selectedObject.getClipPath(), this.activity.selectedObject);
    return null;
  }
  
  protected void onPostExecute(Bitmap bitmap)
  {
    showFlipResult(bitmap);
  }
  
  protected void onPreExecute() {}
  
  protected void showFlipResult(Bitmap bitmap)
  {
    // collageLayout must already hold the dialog that FlipPhotoSaveTask opened before starting
    // this task.
    this.activity.collageLayout.dismiss();
    Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
    this.activity.collageView.invalidate();
  }
}
