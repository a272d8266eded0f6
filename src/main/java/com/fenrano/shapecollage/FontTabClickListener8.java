/*
 * Opens the text-color tab of the text editor. It highlights the color icon, hides the keyboard,
 * shows the color grid while hiding the font, background and shadow panels, and fills the grid
 * with a fresh swatch adapter.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener8 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    FontTabClickListener8(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only the color icon gets the pressed background; the other six go back to the selector
        // so a single tab looks active.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        // The keyboard is hidden first so it does not cover the color grid that is shown next.
        AppUtils.hideKeyboard(editor, editor.textEditor);

        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);

        // Both the background and shadow grids and their layouts are hidden, since only one panel
        // should show at a time.
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter is built on each click with the editor as its listener, so the editor must
        // implement OnStickerTabListener.
        editor.colorAdapter = new ColorSwatchAdapter2(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
