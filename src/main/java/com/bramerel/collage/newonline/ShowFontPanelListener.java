/*
 * Opens the shadow colour picker in the text toolbar. The shadow colour button gets the pressed
 * background, the keyboard is hidden, and only the shadow colour grid and its layout are shown.
 * Each click builds a new ColorPickerAdapter over StickerCategory.colors, stores it on the editor
 * and attaches it to that grid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ColorPickerAdapter;
import com.fenrano.shapecollage.StickerCategory;

class ShowFontPanelListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;

   
   ShowFontPanelListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      AppUtils.hideKeyboard(this.editor, this.editor.textEditor);
      this.editor.fontGrid.setVisibility(View.GONE);
      this.editor.colorGrid.setVisibility(View.GONE);
      this.editor.backColorGrid.setVisibility(View.GONE);
      // The grid and shadowColorLayout are switched on together while backColorLayout is hidden,
      // so this path never shows both colour layouts at once.
      this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
      this.editor.backColorLayout.setVisibility(View.GONE);
      this.editor.shadowColorLayout.setVisibility(View.VISIBLE);
      // The shared StickerCategory.colors list feeds this grid as well as the text colour and
      // background colour grids.
      this.editor.shadowColorAdapter = new ColorPickerAdapter(this.editor, R.layout.c32, StickerCategory.colors, this.editor);
      this.editor.shadowColorGrid.setAdapter(this.editor.shadowColorAdapter);
   }
}
