/*
 * Switches the text dialog to its shadow color tab. The shadow color button is marked pressed and
 * the keyboard is hidden. The shadow grid and shadow panel are shown, while the other grids and
 * the back color panel are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StyleTabListener implements View.OnClickListener
{
  StyleTabListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    AppUtils.hideKeyboard(this.editor, this.editor.textEditor);

    this.editor.fontGrid.setVisibility(View.GONE);
    this.editor.colorGrid.setVisibility(View.GONE);
    this.editor.backColorGrid.setVisibility(View.GONE);
    this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
    this.editor.backColorPanel.setVisibility(View.GONE);
    this.editor.shadowColorPanel.setVisibility(View.VISIBLE);
    // A ColorPickerAdapter over StickerCategory.colors is built anew on each click and kept on the
    // editor as shadowAdapter before being set on the grid.
    this.editor.shadowAdapter = new ColorPickerAdapter(this.editor, R.layout.c32, StickerCategory.colors, this.editor);
    this.editor.shadowColorGrid.setAdapter(this.editor.shadowAdapter);
  }
  final CollageEditorActivity8 editor;
}
