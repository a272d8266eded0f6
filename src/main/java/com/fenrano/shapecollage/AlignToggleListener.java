/*
 * Cycles the text editor's alignment each time the align button is pressed, and marks that button
 * as the pressed toolbar tab.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener
{
  AlignToggleListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    // alignMode steps from 1 to 2 to 3 and back to 1, giving left, then right, then center; for
    // example a value of 3 becomes 1 and centers the text. Any other value leaves the alignment
    // and icon unchanged, but the toolbar backgrounds above are still reset.
    if (this.editor.alignMode == 1)
    {
      this.editor.alignMode = 2;
      this.editor.textEditor.setGravity(Gravity.LEFT);
      this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
    }
    else if (this.editor.alignMode == 2)
    {
      this.editor.alignMode = 3;
      this.editor.textEditor.setGravity(Gravity.RIGHT);
      this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
    }
    else if (this.editor.alignMode == 3)
    {
      this.editor.alignMode = 1;
      this.editor.textEditor.setGravity(Gravity.CENTER);
      this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
    }
  }
  final CollageEditorActivity8 editor;
}
