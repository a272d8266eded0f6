/*
 * Switches the text toolbar to the background color panel: marks the background color button as
 * pressed, hides the keyboard, shows the background color grid and its layout, hides the other
 * grids and fills the grid with a new color adapter.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontTabClickListener implements View.OnClickListener {

    final CollageEditActivity editor;

    ShowFontTabClickListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    public void onClick(View v) {
        // bgColorIcon is the one button given the pressed color; the others go back to the
        // selector.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(editor, editor.textEditor);
        // Only one grid and one of the two color layouts is visible after this click.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.bgColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.textBackColorLayout.setVisibility(View.VISIBLE);
        editor.shadowBackColorLayout.setVisibility(View.GONE);

        // A fresh adapter is built on every click and replaces the previous one.
        editor.backColorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.bgColorGrid.setAdapter(editor.backColorAdapter);
    }
}
