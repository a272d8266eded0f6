/*
 * Switches the text editor to the shadow-color panel. shadowColorIcon gets the pressed background
 * and the other icons are reset, the keyboard is hidden, and only shadowColorGrid and
 * shadowColorLayout stay visible. The grid is then filled with a new ColorPickerAdapter over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ColorTabClickListener4 implements
        View.OnClickListener {
    final CollageEditorActivity104new editor;

    ColorTabClickListener4(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textEditView);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);
        // Each click builds a fresh adapter and stores it in editor.shadowColorAdapter, replacing
        // any earlier one. The editor itself is passed in as the listener.
        editor.shadowColorAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
