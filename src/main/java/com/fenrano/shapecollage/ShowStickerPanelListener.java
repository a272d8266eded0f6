/*
 * Opens the font grid in the text toolbar. It highlights the fonts button, hides the keyboard,
 * shows the font grid while hiding the colour grids and panels, and fills the grid with a new
 * adapter over the editor's fontFiles.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStickerPanelListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowStickerPanelListener(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // fontsButton is the only button given the pressed colour; the rest go back to the
        // selector background.
        editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textPreview);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // Rebuilt on every tap, so the grid shows fontFiles as it stands at that moment.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontFiles, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
