/*
 * Shows a "Loading Photo..." dialog and adds the photo at the first path to the editor's frame on
 * a worker thread. It then closes the dialog and redraws the collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class AddPhotoInFrameTask
  extends AsyncTask
{
  final CollageEditorActivity8 editor;
  LoadingDialog dialog;
  
  AddPhotoInFrameTask(CollageEditorActivity8 editorActivity)
  {
    editor = editorActivity;
  }
  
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
  
  protected Bitmap loadPhoto(String... paths)
  {
    // paths must hold at least one entry, and only the first is used; the null result is ignored
    // by finishLoad.
    editor.addPhotoInFrame(paths[0]);
    
    return null;
  }
  
  protected void finishLoad(Bitmap result)
  {
    dialog.dismiss();
    editor.collageView.invalidate();
  }
}
