/*
 * Opens the shadow colour tools of the text toolbar. shadowColorButton gets the pressed colour,
 * the other six buttons are reset, and the keyboard is hidden. Only shadowColorGrid and
 * shadowColorPanel are made visible.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StylePanelTabListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    StylePanelTabListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility( View.VISIBLE);
        editor.backColorPanel.setVisibility( View.GONE);
        editor.shadowColorPanel.setVisibility(View.VISIBLE);
        // A new ColorPickerAdapter over StickerCategory.colors is built on each click, stored in
        // backColorAdapter and set on shadowColorGrid, replacing the previous adapter.
        editor.backColorAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.backColorAdapter);
    }
}
