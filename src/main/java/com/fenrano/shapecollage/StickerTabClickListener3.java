/*
 * Opens the font tab: highlights the font icon, hides the keyboard, shows the font grid while
 * hiding the color, background and shadow panels, and attaches a new font adapter built from the
 * editor's font paths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    StickerTabClickListener3(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the font icon gets the pressed background, so a single tab looks active.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // Hiding the keyboard first leaves room for the font grid.
        AppUtils.hideKeyboard(editor, editor.textEditor);

        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);

        // The background and shadow grids and their layouts are hidden as well as the color grid,
        // so only the font grid stays visible.
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter is created on each click with the editor as its listener, so it picks up
        // the current fontPaths.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
