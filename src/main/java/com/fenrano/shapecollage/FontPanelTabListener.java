/*
 * Opens the background-colour grid of the text toolbar. bgColorButton gets the pressed colour, the
 * other six buttons go back to the selector drawable, and the keyboard is hidden. Only
 * backColorGrid and backColorPanel are then made visible.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontPanelTabListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    FontPanelTabListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboard(editor, editor.textEditor);
        // All four grids and both panels are set on each click, so any panel opened by another
        // toolbar listener is closed here.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.VISIBLE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // A new ImageGridAdapter4 over StickerCategory.colors is built on every click and stored
        // in colorAdapter, replacing the previous one. The activity is passed both as context and
        // as the last argument.
        editor.colorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.colorAdapter);
    }
}
