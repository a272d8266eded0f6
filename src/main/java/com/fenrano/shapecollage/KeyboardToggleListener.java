/*
 * Marks the keyboard button as the pressed toolbar tab and toggles the soft keyboard through the
 * input method service, leaving grid and panel visibility as they were. The arguments 2 and 1 are
 * SHOW_FORCED when showing and HIDE_IMPLICIT_ONLY when hiding.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener
{
  KeyboardToggleListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View view)
  {
    this.editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    ((InputMethodManager)this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
  }

  final CollageEditorActivity8 editor;
}
