package com.fenrano.shapecollage;

import android.view.View;

/**
 * Click handler that switches the text editor's tool panel to the shadow-colour grid. It marks
 * shadowColorButton as pressed, hides the keyboard, shows the shadow colour grid and panel and
 * hides the others. It then fills that grid with a fresh ColorPickerAdapter over
 * StickerCategory.colors.
 */
class StyleTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity3 textEditor;

    public void onClick(final View view) {
        // Each toolbar button is reset to the selector background except shadowColorButton, which
        // gets the pressed colour so that only one tab looks active.
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textPreview);
        // Of the four grids and two panels, only shadowColorGrid and shadowColorPanel end up
        // visible.
        this.textEditor.fontGrid.setVisibility(View.GONE);
        this.textEditor.colorGrid.setVisibility(View.GONE);
        this.textEditor.backColorGrid.setVisibility(View.GONE);
        this.textEditor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.textEditor.backColorPanel.setVisibility(View.GONE);
        this.textEditor.shadowColorPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and stored in opacityAdapter, replacing whatever
        // that field held; the activity is passed both as the context and as the final argument.
        this.textEditor.opacityAdapter = new ColorPickerAdapter(this.textEditor, R.layout.c32, StickerCategory.colors, this.textEditor);
        this.textEditor.shadowColorGrid.setAdapter(this.textEditor.opacityAdapter);
    }

    StyleTabClickListener2(final CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }
}
