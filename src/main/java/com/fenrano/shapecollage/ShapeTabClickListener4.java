/*
 * Opens the font panel of the text dialog. The fonts button is marked pressed and the keyboard
 * hidden. Only the font grid is made visible, with a new FontListAdapter over the editor's
 * fontAssetPaths using layout c29, stored on the editor.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShapeTabClickListener4 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    ShapeTabClickListener4(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        // The fonts button alone gets the pressed colour; the other six get the selector.
        editor.fontsButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(
                editor, editor.textEditor);
        // Both colour layouts are hidden along with the three colour grids.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter replaces the editor's previous one on each click.
        editor.fontAdapter = new FontListAdapter(editor,
                R.layout.c29, editor.fontAssetPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
