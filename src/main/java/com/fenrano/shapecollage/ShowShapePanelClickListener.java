/*
 * Brings up the font grid. The fonts button is marked pressed and the other six are reset, and the
 * keyboard is hidden. fontGrid becomes the only visible grid with both panels hidden, and a new
 * FontListAdapter over the editor's fontPaths is attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowShapePanelClickListener implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    ShowShapePanelClickListener(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.shadowPanel.setVisibility(View.GONE);
        // This adapter uses layout c29, unlike the colour grids' c32. fontPaths is read from the
        // editor at click time and passed in.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
