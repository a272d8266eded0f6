/*
 * Switches the text dialog to its background color tab. The bgColor button is marked pressed and
 * the keyboard is hidden. The back color grid and back color panel are shown, while the other
 * grids and the shadow panel are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabListener implements View.OnClickListener
{
  FontTabListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onClick(View v)
  {
    this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
    this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
    AppUtils.hideKeyboard(this.editor, this.editor.textEditor);

    this.editor.fontGrid.setVisibility(View.GONE);
    this.editor.colorGrid.setVisibility(View.GONE);
    this.editor.backColorGrid.setVisibility(View.VISIBLE);
    this.editor.shadowColorGrid.setVisibility(View.GONE);
    this.editor.backColorPanel.setVisibility(View.VISIBLE);
    this.editor.shadowColorPanel.setVisibility(View.GONE);
    // An ImageGridAdapter4 over StickerCategory.colors is created on each click and stored on the
    // editor as backColorAdapter before being set on the grid.
    this.editor.backColorAdapter = new ImageGridAdapter4(this.editor, R.layout.c32, StickerCategory.colors, this.editor);
    this.editor.backColorGrid.setAdapter(this.editor.backColorAdapter);
  }
  final CollageEditorActivity8 editor;
}
