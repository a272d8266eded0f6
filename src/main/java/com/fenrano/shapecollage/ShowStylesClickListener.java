/*
 * Switches the tool area to the shadow color grid. It highlights the shadow color button, hides
 * the keyboard, shows only shadowColorGrid along with the bottom layout, and fills that grid with
 * a new ColorPickerAdapter over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStylesClickListener implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ShowStylesClickListener(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the shadow color button gets the pressed color; the other six buttons go back to
        // the normal selector.
        this.textEditor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textField);
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.bgColorGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.textEditor.topLayout.setVisibility(View.GONE);
        // Of the four grid views, this is the only one that shows the bottom layout, and it hides
        // the top layout.
        this.textEditor.bottomLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on each click and kept as shadowColorAdapter, using the c32 item
        // layout like the other color grids.
        this.textEditor.shadowColorAdapter = new ColorPickerAdapter(this.textEditor, R.layout.c32, StickerCategory.colors, this.textEditor);
        this.textEditor.shadowColorGrid.setAdapter(this.textEditor.shadowColorAdapter);
    }
}
