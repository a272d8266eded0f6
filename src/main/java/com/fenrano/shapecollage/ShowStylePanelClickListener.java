/*
 * Opens the shadow controls. shadowColorButton is marked pressed and the other six buttons are
 * reset, and the keyboard is hidden. shadowColorGrid and shadowPanel are shown while the other
 * three grids and fontPanel are hidden, and a new ColorPickerAdapter over StickerCategory.colors
 * is attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStylePanelClickListener implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    ShowStylePanelClickListener(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        // Every panel listener sets all four grids and both panels, so whatever was open before is
        // closed no matter which listener opened it.
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.shadowPanel.setVisibility(View.VISIBLE);
        editor.shadowColorAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
