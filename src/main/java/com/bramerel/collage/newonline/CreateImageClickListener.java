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
   final FrameCreateB editor;

   CreateImageClickListener(FrameCreateB editor, Dialog dialog, Object sticker) {
      this.editor = editor;
      this.dialog = dialog;
      this.sticker = sticker;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      Point screenPoint = new Point();
      screenPoint = AppUtils.getScreenSize(this.editor.getResources().getDisplayMetrics());
      this.editor.pickedBitmap = BitmapLoader.loadBitmap(this.editor, screenPoint.x, screenPoint.y, true, (String)null, ((CollageItem)this.sticker).getImagePath().toString());

      try {
    	  if(this.editor.pickedBitmap!=null)
		new SaveTempBitmapTask(editor,FrameCreateB.convertBitmap(editor.pickedBitmap,ImageSource.Aaadis)).execute(new String[]{this.editor.tempFilePath});
      } catch (Exception e) {
       e.printStackTrace();
   }
   }
}
