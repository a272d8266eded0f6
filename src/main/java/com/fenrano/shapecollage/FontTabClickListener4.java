/*
 * Click handler that switches the text editor's tool panel to the background-colour grid. It marks
 * backColorButton as pressed, hides the keyboard, shows the background colour grid and panel and
 * hides the others. It then fills that grid with a fresh ImageGridAdapter4 over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener4 implements View.OnClickListener {
    final CollageEditorActivity3 textEditor;

    public void onClick(final View view) {
        // Each toolbar button is reset to the selector background except backColorButton, which
        // gets the pressed colour so that only one tab looks active.
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textPreview);
        // Of the four grids and two panels, only backColorGrid and backColorPanel end up visible.
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.backColorGrid.setVisibility(View.VISIBLE);
        this.textEditor.shadowColorGrid.setVisibility(View.GONE);
        this.textEditor.backColorPanel.setVisibility(View.VISIBLE);
        this.textEditor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in shadowColorAdapter, replacing
        // whatever that field held; the activity is passed both as the context and as the final
        // argument.
        this.textEditor.shadowColorAdapter = new ImageGridAdapter4(this.textEditor, R.layout.c32, StickerCategory.colors, this.textEditor);
        this.textEditor.backColorGrid.setAdapter(this.textEditor.shadowColorAdapter);
    }

    FontTabClickListener4(final CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }
}
