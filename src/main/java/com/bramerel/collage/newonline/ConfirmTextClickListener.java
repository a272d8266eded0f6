/*
 * Turns the typed text into a locked item on the frame view when the done button is pressed. Empty
 * text only shows a toast and leaves the dialog open. Otherwise the field loses focus, only the
 * done button is marked pressed, the keyboard is hidden and free-hand drawing is turned off. The
 * rendered text is then added as an item and the dialog closes.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.Toast;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.AppUtils;

class ConfirmTextClickListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;
   
   ConfirmTextClickListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      if(this.editor.textEditor.getText().toString().length() == 0) {
         Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         this.editor.textEditor.setFocusableInTouchMode(false);
         this.editor.textEditor.setFocusable(false);
         this.editor.textEditor.clearFocus();
         this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
         this.editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
         AppUtils.hideKeyboard(this.editor, this.editor.textEditor);
         this.editor.frameView.setFreHandDrawMode(false);
         // The item is added to the frame view before it is unclipped and locked. The frame
         // bitmap's width and height are then passed to applyToItemsIf before the view is redrawn.
         CollageItem modelText = new CollageItem(AppUtils.renderText(this.editor.textEditor), this.editor.getResources());
         this.editor.frameView.addItem(modelText);
         modelText.setClipEnabled(false);
         modelText.setLocked(true);
         int[] frameSize = new int[]{this.editor.frameView.getBitmap().getWidth(), this.editor.frameView.getBitmap().getHeight()};
         this.editor.frameView.applyToItemsIf(this.editor, true, frameSize);
         this.editor.frameView.invalidate();
         this.editor.textDialog.dismiss();
      }

   }
}
