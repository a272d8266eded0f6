/*
 * Maps seek bar moves onto the editor's brush size and pushes each new value to the frame view.
 */
package com.bramerel.collage.newonline;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
   final C095175312FrameCreateL editor;
   
   BrushSizeListener2(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // keep a minimum brush size of 10
      if(progress < 10) {
         // For example, a progress of 4 becomes 10 while 25 passes through unchanged. The clamped
         // value is stored on the editor before it is sent to the frame view.
         progress = 10;
      }
     editor.brushSize = progress;
     editor.frameView.setBrushSize(editor.brushSize);
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
