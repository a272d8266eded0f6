/*
 * Switches the tool area to the font list. It highlights the fonts button, hides the keyboard,
 * shows only fontGrid with the top and bottom layouts hidden, and fills that grid with a new
 * FontListAdapter over the editor's fontPaths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStickersClickListener implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ShowStickersClickListener(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the fonts button gets the pressed color; the other six buttons go back to the
        // normal selector.
        this.textEditor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textField);
        // After this click, fontGrid is the one visible grid of the four.
        this.textEditor.fontGrid.setVisibility(View.VISIBLE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.bgColorGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.GONE);
        this.textEditor.topLayout.setVisibility(View.GONE);
        this.textEditor.bottomLayout.setVisibility(View.GONE);
        // Uses the c29 item layout rather than c32. fontPaths has to be filled before this click,
        // because the adapter is built from it each time.
        this.textEditor.fontAdapter = new FontListAdapter(this.textEditor, R.layout.c29, this.textEditor.fontPaths, this.textEditor);
        this.textEditor.fontGrid.setAdapter(this.textEditor.fontAdapter);
    }
}
