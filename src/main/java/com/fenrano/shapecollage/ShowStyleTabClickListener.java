/*
 * Switches the text toolbar to the shadow color panel: marks the shadow button as pressed, hides
 * the keyboard, shows only the shadow color grid and its layout and fills the grid with a new
 * color adapter.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStyleTabClickListener implements View.OnClickListener {

    final CollageEditActivity editor;

    ShowStyleTabClickListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    public void onClick(View v) {
        // shadowColorIcon alone gets the pressed color; every other button returns to the normal
        // selector.
        editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(editor, editor.textEditor);
        // Visibility is set for all four grids and both layouts so none from a previous panel
        // stays on screen.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.bgColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.textBackColorLayout.setVisibility(View.GONE);
        editor.shadowBackColorLayout.setVisibility(View.VISIBLE);

        // A new adapter over StickerCategory.colors is built and set on each click.
        editor.shadowColorAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
