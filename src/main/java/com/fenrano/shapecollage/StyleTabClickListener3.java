/*
 * Opens the shadow-colour panel of the text dialog. The shadow colour button is marked pressed and
 * the keyboard hidden. The shadow grid and its layout are shown, while the other grids and the
 * back-colour layout are hidden. The grid then gets a new ColorPickerAdapter over
 * StickerCategory.colors, stored on the editor.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StyleTabClickListener3 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    StyleTabClickListener3(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        // The shadow colour button alone gets the pressed colour.
        editor.shadowColorButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(
                editor, editor.textEditor);
        // After these calls, only the shadow-colour grid and the shadow-colour layout are visible.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on each click and replaces the editor's previous shadow adapter
        // before it is attached.
        editor.shadowColorAdapter = new ColorPickerAdapter(editor,
                R.layout.c32, StickerCategory.colors,
                editor);
        editor.shadowColorGrid
                .setAdapter(editor.shadowColorAdapter);
    }
}
