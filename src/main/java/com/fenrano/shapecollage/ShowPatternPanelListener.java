/*
 * Opens the colour-swatch grid in the text toolbar. It highlights the colours button, hides the
 * keyboard, shows only the colour grid among the editor's grids and panels, and puts a new swatch
 * adapter on that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPatternPanelListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowPatternPanelListener(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only colorsButton takes the pressed colour, which makes it the one toolbar button that
        // looks active.
        editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textPreview);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces the one held in colorAdapter. The
        // editor is passed both as the context and as the last argument.
        editor.colorAdapter = new ColorSwatchAdapter2(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
