/*
 * Moves the text editor to the next alignment on each click. It keeps three things in step: the
 * editor's textAlign number, the field's gravity and the align icon's image.
 */
package com.bramerel.collage.newonline;

import android.view.Gravity;
import android.view.View;

import com.fenrano.shapecollage.R;

class CycleTextAlignListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;
   
   CycleTextAlignListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      // Only the align button gets the pressed background; the six other toolbar buttons are reset
      // to the selector drawable.
      this.editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      // cycles center (1) -> left (2) -> right (3) -> center
      if(this.editor.textAlign == 1) {
         // Starting from 1, one click gives 2 with left gravity, and three clicks bring it back to
         // 1 with center gravity. A textAlign outside 1 to 3 matches no branch, so the click
         // changes only the button backgrounds.
         this.editor.textAlign = 2;
         this.editor.textEditor.setGravity(Gravity.LEFT);
         this.editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
      } else if(this.editor.textAlign == 2) {
         this.editor.textAlign = 3;
         this.editor.textEditor.setGravity(Gravity.RIGHT);
         this.editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
      } else if(this.editor.textAlign == 3) {
         this.editor.textAlign = 1;
         this.editor.textEditor.setGravity(Gravity.CENTER);
         this.editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
      }

   }
}
