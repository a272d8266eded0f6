package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener8 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    FontTabClickListener8(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.drawButton.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(editor, editor.textView);

        editor.fontGridView.setVisibility(View.GONE);
        editor.colorGridView.setVisibility(View.VISIBLE);

        editor.shapePanel.setVisibility(View.GONE);
        editor.fillPanel.setVisibility(View.GONE);
        editor.effectPanel.setVisibility(View.GONE);
        editor.imagePanel.setVisibility(View.GONE);

        editor.colorAdapter = new ColorSwatchAdapter2(editor, R.layout.c32, StickerCategory.colors, editor);
        editor.colorGridView.setAdapter(editor.colorAdapter);
    }
}
