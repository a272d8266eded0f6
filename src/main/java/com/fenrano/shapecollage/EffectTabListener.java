/*
 * Switches the text dialog to its font tab. The fonts button is marked pressed and the keyboard is
 * hidden. The font grid is the only grid made visible, and both color panels are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EffectTabListener implements View.OnClickListener
{
  EffectTabListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    AppUtils.hideKeyboard(this.editor, this.editor.textEditor);

    this.editor.fontGrid.setVisibility(View.VISIBLE);
    this.editor.colorGrid.setVisibility(View.GONE);
    this.editor.backColorGrid.setVisibility(View.GONE);
    this.editor.shadowColorGrid.setVisibility(View.GONE);
    this.editor.backColorPanel.setVisibility(View.GONE);
    this.editor.shadowColorPanel.setVisibility(View.GONE);

    // Each click builds a fresh FontListAdapter over the editor's fontPaths and keeps it on the
    // editor, so the grid shows fontPaths as they are at click time.
    this.editor.fontAdapter = new FontListAdapter(this.editor, R.layout.c29, this.editor.fontPaths, this.editor);
    this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
  }
  final CollageEditorActivity8 editor;
}
