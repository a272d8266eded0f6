/*
 * Switches the text dialog to its text color tab. The colors button is marked pressed and the
 * keyboard is hidden. Only the color grid is shown, while the other grids and both panels are
 * hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ColorTabListener implements View.OnClickListener
{
  ColorTabListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    AppUtils.hideKeyboard(this.editor, this.editor.textEditor);

    this.editor.fontGrid.setVisibility(View.GONE);
    this.editor.colorGrid.setVisibility(View.VISIBLE);
    this.editor.backColorGrid.setVisibility(View.GONE);
    this.editor.shadowColorGrid.setVisibility(View.GONE);
    this.editor.backColorPanel.setVisibility(View.GONE);
    this.editor.shadowColorPanel.setVisibility(View.GONE);

    // A new ColorSwatchAdapter2 over StickerCategory.colors is built on every click and stored on
    // the editor before being set on the grid, replacing any earlier adapter.
    this.editor.colorAdapter = new ColorSwatchAdapter2(this.editor, R.layout.c32, StickerCategory.colors, this.editor);
    this.editor.colorGrid.setAdapter(this.editor.colorAdapter);
  }
  final CollageEditorActivity8 editor;
}
