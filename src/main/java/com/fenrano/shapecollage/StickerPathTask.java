/*
 * Shows a loading dialog, runs editor.placePhotoInPath in the background with the stored path and
 * the currently selected sticker's clip path, then dismisses the dialog and redraws collageView.
 * The background step always returns null.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class StickerPathTask
  extends AsyncTask
{
  private final String path;
  final CollageEditorActivity8 editor;
  LoadingDialog dialog;
  
  StickerPathTask(CollageEditorActivity8 editorActivity, String photoPath)
  {
    editor = editorActivity;
    path = photoPath;
  }
  
  /**
   * The execute arguments are not used; the path comes from the constructor.
   */
  protected Object doInBackground(Object[] params)
  {
    return loadPhoto((String[])params);
  }
  
  protected void onPostExecute(Object ress)
  {
    finishLoad((Bitmap)ress);
  }
  
  protected void onPreExecute()
  {
    dialog = new LoadingDialog(editor);
    dialog.showMessage("Loading Photo...");
    dialog.show();
  }
  
  protected Bitmap loadPhoto(String... params)
  {
    // selectedSticker is read when the background work runs, not when the task is created.
    editor.placePhotoInPath(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);
    
    return null;
  }
  
  protected void finishLoad(Bitmap result)
  {
    // onPostExecute runs on the main thread, so closing the dialog and invalidating the view
    // happen there.
    dialog.dismiss();
    editor.collageView.invalidate();
  }
}
