/*
 * Places the photo at the constructor's path into the clip path of the editor's selected sticker
 * on a worker thread. It then dismisses editor.helper, shows a success toast and redraws the
 * collage view.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask
  extends AsyncTask
{
  private final String path;
  final CollageEditorActivity8 editor;
  
  FlipResultTask(CollageEditorActivity8 editorActivity, String photoPath)
  {
    editor = editorActivity;
    path = photoPath;
  }
  
  protected Object doInBackground(Object[] params)
  {
    return placeFlippedPhoto((String[])params);
  }
  
  protected void onPostExecute(Object ress)
  {
    onFlipped((Bitmap)ress);
  }
  
  protected void onPreExecute() {}
  
  protected Bitmap placeFlippedPhoto(String... params)
  {
    // The execute() arguments are ignored. editor.selectedSticker is read here on the worker
    // thread and must be non-null at that moment.
    editor.placePhotoInPath(path, editor.selectedSticker.getClipPath(), editor.selectedSticker);
    
    return null;
  }
  
  protected void onFlipped(Bitmap result)
  {
    editor.helper.dismiss();
    Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
    editor.collageView.invalidate();
  }
}
