/*
 * Opens the background-colour panel of the text dialog. The bgColor button is marked pressed and
 * the keyboard hidden. The back-colour grid and its layout are shown, while the other grids and
 * the shadow layout are hidden. The grid then gets a new ImageGridAdapter4 over
 * StickerCategory.colors, kept on the editor.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener6 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    FontTabClickListener6(CollageEditorActivity4 c) {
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
        editor.shadowColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed colour goes on bgColorButton; the other six buttons get the normal selector.
        editor.bgColorButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(
                editor, editor.textEditor);
        // After these six calls, only the back-colour grid and the back-colour layout are visible.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click and stored in editor.backColorAdapter, replacing
        // any adapter from an earlier click.
        editor.backColorAdapter = new ImageGridAdapter4(editor, R.layout.c32,
                StickerCategory.colors, editor);
        editor.backColorGrid
                .setAdapter(editor.backColorAdapter);
    }
}
