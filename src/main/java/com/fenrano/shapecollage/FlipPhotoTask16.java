/*
 * Saves an already flipped bitmap to a temporary PNG for CollageEditorActivity8, then chains to
 * FlipResultTask to load that file back into the editor. onPreExecute puts a loading dialog in the
 * editor's helper field. The background step writes the file, records its path in savedPath, sets
 * isPhotoSelected according to whether the write succeeded, and releases the editor's source
 * bitmap. onPostExecute starts FlipResultTask only when savedPath is set.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask16
  extends AsyncTask
{
  private final Bitmap bitmap;
  final CollageEditorActivity8 editor;
  
  FlipPhotoTask16(CollageEditorActivity8 editorActivity, Bitmap flippedBitmap)
  {
    editor = editorActivity;
    bitmap = flippedBitmap;
  }
  
  protected Object doInBackground(Object[] params)
  {
    // With the raw AsyncTask, this cast needs execute to receive an actual String[]; a plain
    // Object[] would fail the cast. saveBitmap ignores the values.
    return saveBitmap((String[])params);
  }
  
  protected void onPostExecute(Object ress)
  {
    onSaved((Bitmap)ress);
  }
  
  protected void onPreExecute()
  {
    editor.helper = new LoadingDialog(editor);
    editor.helper.showMessage("Fliping Photo...");
    editor.helper.show();
  }
  
  protected Bitmap saveBitmap(String... params)
  {
    File tempDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
    String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
    if (!tempDir.exists()) {
      tempDir.mkdirs();
    }
    File tempFile = new File(tempDir, fileName + "." + ".png");
    try
    {
      // Assigned before the stream opens, so savedPath names this file whether or not the write
      // below succeeds.
      editor.savedPath = tempFile.getAbsolutePath();
      FileOutputStream stream = new FileOutputStream(tempFile);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
      stream.flush();
      stream.close();
      editor.isPhotoSelected = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      editor.isPhotoSelected = false;
    }
    // The old source bitmap's pixels are freed here, so the editor must not draw it after this
    // task runs.
    if (editor.sourceBitmap != null)
    {
      editor.sourceBitmap.recycle();
      editor.sourceBitmap = null;
    }
    // Always returns null, so onSaved works only from editor.savedPath and never from its
    // argument.
    return null;
  }
  
  protected void onSaved(Bitmap result)
  {
    try
    {
      if (editor.savedPath != null) {
        // The same path goes to both the constructor and execute.
        new FlipResultTask(editor, editor.savedPath).execute(new String[] { editor.savedPath });
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
