/*
 * Closes the given dialog and loads the selected item's image, scaled to the screen size, into
 * editor.sourceBitmap. It flips that image with ShapeType.Aaadis and hands the flipped bitmap to a
 * FlipPhotoTask16 run with editor.savedPath.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class PhotoSelectClickListener
  implements View.OnClickListener
{
  private final Object item;
  private final Dialog dialog;
  final CollageEditorActivity8 editor;
  
  PhotoSelectClickListener(CollageEditorActivity8 editorActivity, Dialog shownDialog, Object selectedItem)
  {
    editor = editorActivity;
    dialog = shownDialog;
    item = selectedItem;
  }
  
  public void onClick(View view)
  {
    dialog.dismiss();
    Point screenSize = new Point();
    screenSize = AppUtils.getScreenSize(editor.getResources().getDisplayMetrics());
    // This load is outside the try, so its exceptions reach the caller. A null result skips the
    // flip entirely.
    editor.sourceBitmap = BitmapLoader.loadBitmap(editor, screenSize.x, screenSize.y, true, null, ((CollageItem)item).getImagePath().toString());
    try
    {
      if (editor.sourceBitmap != null)
      {
        Bitmap flippedBitmap = CollageEditorActivity8.flipBitmap(editor.sourceBitmap, ShapeType.Aaadis);
        new FlipPhotoTask16(editor, flippedBitmap).execute(new String[] { editor.savedPath });
      }
    }
    catch (Exception e)
    {
      // Exceptions from flipping or starting the task are only printed, and the dialog is already
      // closed.
      e.printStackTrace();
    }
  }
}
