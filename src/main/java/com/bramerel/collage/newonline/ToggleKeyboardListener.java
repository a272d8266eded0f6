/*
 * Marks the keyboard button as the active toolbar button and toggles the soft keyboard through the
 * system input method service.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrano.shapecollage.R;

class ToggleKeyboardListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;

   
   ToggleKeyboardListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      // Only the keyboard button gets the pressed colour; the six other toolbar buttons go back to
      // the selector drawable, the same way the other text toolbar listeners mark their own
      // button.
      this.editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      this.editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      // The keyboard is toggled rather than shown, so a second click hides it again while the
      // button stays marked as pressed.
      this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
    ((InputMethodManager)this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
   }
}
