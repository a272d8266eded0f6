/*
 * Switches the text editor to the background-color panel. bgColorIcon gets the pressed background
 * and the other toolbar icons are reset, the keyboard is hidden, and only backColorGrid and
 * backColorLayout stay visible.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener7 implements
        View.OnClickListener {
    final CollageEditorActivity104new editor;

    FontTabClickListener7(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textEditView);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);
        // A new ImageGridAdapter4 over StickerCategory.colors is built on each click and kept in
        // editor.backColorAdapter. The editor is passed as its listener, so the grid starts from
        // the same color list every time the panel opens.
        editor.backColorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
