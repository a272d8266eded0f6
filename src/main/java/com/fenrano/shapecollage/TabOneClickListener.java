/*
 * Opens the text color tab: highlights the colors button, hides the keyboard, shows the color grid
 * while hiding the font grid and the background and shadow grids and panels, and gives the color
 * grid a fresh swatch adapter over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TabOneClickListener implements View.OnClickListener {

    TabOneClickListener(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Hiding goes through the text edit view here, while the focus listener hides it through
        // textInput.
        AppUtils.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in editor.colorAdapter, replacing the
        // previous one; the editor is passed both as context and as the last argument.
        editor.colorAdapter = new ColorSwatchAdapter2(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }

    final CollageEditorActivity editor;
}
