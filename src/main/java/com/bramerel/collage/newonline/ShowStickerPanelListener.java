/*
 * Opens the background colour picker in the text toolbar. The background colour button gets the
 * pressed background, the keyboard is hidden, and only the background colour grid and its layout
 * are shown. Each click builds a new ImageGridAdapter4 over StickerCategory.colors, stores it on
 * the editor and attaches it to that grid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.StickerCategory;

class ShowStickerPanelListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;
   
   ShowStickerPanelListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      AppUtils.hideKeyboard(this.editor, this.editor.textEditor);
      this.editor.fontGrid.setVisibility(View.GONE);
      this.editor.colorGrid.setVisibility(View.GONE);
      // The grid and backColorLayout are switched on together while shadowColorLayout is hidden,
      // so this path never shows both colour layouts at once.
      this.editor.backColorGrid.setVisibility(View.VISIBLE);
      this.editor.shadowColorGrid.setVisibility(View.GONE);
      this.editor.backColorLayout.setVisibility(View.VISIBLE);
      this.editor.shadowColorLayout.setVisibility(View.GONE);
      // The colour list is the same one the shadow and text colour grids use; only the adapter
      // class differs.
      this.editor.backColorAdapter = new ImageGridAdapter4(this.editor, R.layout.c32, StickerCategory.colors, this.editor);
      this.editor.backColorGrid.setAdapter(this.editor.backColorAdapter);
   }
}
