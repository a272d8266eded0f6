/*
 * Switches the text editor's tool area to the text color grid. It highlights the colors button,
 * hides the keyboard, shows only the color grid with both the top and bottom layouts hidden, and
 * fills that grid with a new ColorSwatchAdapter2 over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontsClickListener implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ShowFontsClickListener(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the colors button gets the pressed color; the other six buttons go back to the
        // normal selector.
        this.textEditor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textField);
        // After this click, colorGrid is the one visible grid of the four.
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.VISIBLE);
        this.textEditor.bgColorGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.GONE);
        this.textEditor.topLayout.setVisibility(View.GONE);
        this.textEditor.bottomLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and kept on the editor as textColorAdapter. The
        // editor is passed both as the context and as the last argument.
        this.textEditor.textColorAdapter = new ColorSwatchAdapter2(this.textEditor, R.layout.c32, StickerCategory.colors, this.textEditor);
        this.textEditor.colorGrid.setAdapter(this.textEditor.textColorAdapter);
    }
}
