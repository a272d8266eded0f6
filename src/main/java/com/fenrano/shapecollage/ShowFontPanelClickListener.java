/*
 * Shows the background-colour grid together with fontPanel. bgColorButton gets the pressed colour
 * and the other six toolbar buttons go back to the selector. The keyboard is hidden, and
 * backColorGrid is filled with a new ImageGridAdapter4 over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontPanelClickListener implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    ShowFontPanelClickListener(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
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
        AppUtils.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        // fontPanel stays visible alongside backColorGrid, while the other three grids and
        // shadowPanel are hidden.
        editor.fontPanel.setVisibility(View.VISIBLE);
        editor.shadowPanel.setVisibility(View.GONE);
        // Each click builds a new adapter object and stores it in backColorAdapter in place of the
        // previous one.
        editor.backColorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
