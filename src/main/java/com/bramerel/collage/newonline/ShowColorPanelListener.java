/*
 * Opens the font picker in the text toolbar. The font button gets the pressed background, the
 * keyboard is hidden, the font grid is the only grid shown and both colour layouts are hidden.
 * Each click builds a new FontListAdapter over the editor's fontPaths, stores it on the editor and
 * attaches it to the font grid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.FontListAdapter;

class ShowColorPanelListener implements View.OnClickListener {
   final C095175312FrameCreateL editor;

   
   ShowColorPanelListener(C095175312FrameCreateL editor) {
      this.editor = editor;
   }

   @Override
   public void onClick(View v) {
      this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.fontIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
      this.editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
      AppUtils.hideKeyboard(this.editor, this.editor.textEditor);
      // Exactly one of the four grids ends up visible. The other panel listeners do the same with
      // a different grid, so the panels act like tabs.
      this.editor.fontGrid.setVisibility(View.VISIBLE);
      this.editor.colorGrid.setVisibility(View.GONE);
      this.editor.backColorGrid.setVisibility(View.GONE);
      this.editor.shadowColorGrid.setVisibility(View.GONE);
      this.editor.backColorLayout.setVisibility(View.GONE);
      this.editor.shadowColorLayout.setVisibility(View.GONE);
      // The editor is passed twice, as the context and again as the last argument, and it holds
      // the adapter afterwards.
      this.editor.fontAdapter = new FontListAdapter(this.editor, R.layout.c29, this.editor.fontPaths, this.editor);
      this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
   }
	}
