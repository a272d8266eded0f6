/*
 * First stage of the photo flip. onPreExecute shows a LoadingDialog held in the activity's
 * collageLayout field, and the background step writes the given bitmap as a PNG under the external
 * DCIM temp folder and records its path in photoPath. onSaveDone then passes that path to
 * FlipPhotoTask7. The loading dialog stays open here; FlipPhotoTask7 dismisses it through the same
 * collageLayout field, so the two tasks must run in this order.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

// Writes the flipped bitmap to a temp file, then reloads it into the selected item
class FlipPhotoSaveTask
  extends AsyncTask<String, Void, Bitmap>
{
  final CollageEditorActivity5new activity;
  private final Bitmap bitmap;

  FlipPhotoSaveTask(CollageEditorActivity5new activity, Bitmap bitmap)
  {
    this.activity = activity;
    this.bitmap = bitmap;
  }
  
  protected Bitmap doInBackground(String... params)
  {
    return saveBitmap(params);
  }
  
  protected Bitmap saveBitmap(String... params)
  {
    File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
    // The millisecond time in the name separates one flip's temp file from the next.
    String name = "temp_" + Calendar.getInstance().getTimeInMillis();
    if (!tempDir.exists()) {
      tempDir.mkdirs();
    }
    File tempFile = new File(tempDir, name + "." + ".png");
    try
    {
      // photoPath is set before the stream opens, so it holds the new path even when the write
      // throws; photoChanged alone records whether the write succeeded.
      this.activity.photoPath = tempFile.getAbsolutePath();
      FileOutputStream stream = new FileOutputStream(tempFile);
      this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      stream.flush();
      stream.close();
      this.activity.photoChanged = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.activity.photoChanged = false;
    }
    // The activity's previous photoBitmap is recycled and cleared after the write, whatever its
    // outcome.
    if (this.activity.photoBitmap != null)
    {
      this.activity.photoBitmap.recycle();
      this.activity.photoBitmap = null;
    }
    return null;
  }
  
  protected void onPostExecute(Bitmap bitmap)
  {
    onSaveDone(bitmap);
  }
  
  protected void onPreExecute()
  {
    this.activity.collageLayout = new LoadingDialog(this.activity);
    this.activity.collageLayout.showMessage("Fliping Photo...");
    this.activity.collageLayout.show();
  }
  
  protected void onSaveDone(Bitmap bitmap)
  {
    // Any exception from starting the reload task is printed and swallowed.
    try
    {
      if (this.activity.photoPath != null)
      {
        new FlipPhotoTask7(this.activity, this.activity.photoPath).execute(new String[] { this.activity.photoPath });
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
