/*
 * Handles a tap on a sticker choice in a dialog. It closes the dialog and loads the sticker's
 * image scaled to the screen size. It then flips the image and hands it to SaveTempBitmapTask,
 * which writes it to the editor's tempPath.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;

class CreateImageClickListener implements View.OnClickListener {
   private final Object sticker;
   private final Dialog dialog;
   final C095175312FrameCreateB editor;

   CreateImageClickListener(C095175312FrameCreateB editor, Dialog dialog, Object sticker) {
      this.editor = editor;
      this.dialog = dialog;
      this.sticker = sticker;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      Point screenPoint = new Point();
      // The Point built on the line above is replaced by the one AppUtils returns.
      screenPoint = AppUtils.getScreenSize(this.editor.getResources().getDisplayMetrics());
      this.editor.lastBitmap = BitmapLoader.loadBitmap(this.editor, screenPoint.x, screenPoint.y, true, (String)null, ((CollageItem)this.sticker).getImagePath().toString());

      try {
    	  // A null load skips the save. Any exception from flipping or from starting the task is
    	  // printed and otherwise ignored.
    	  if(this.editor.lastBitmap!=null)
		new SaveTempBitmapTask(editor,C095175312FrameCreateB.flipBitmap(editor.lastBitmap,ImageSource.Aaadis)).execute(new String[]{this.editor.tempPath});
      } catch (Exception e) {
       e.printStackTrace();
   }
   }
}
