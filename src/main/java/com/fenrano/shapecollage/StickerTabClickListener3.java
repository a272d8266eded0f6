package com.fenrano.shapecollage;

import android.view.View;

class StickerTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    StickerTabClickListener3(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.drawButton.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(editor, editor.textView);

        editor.fontGridView.setVisibility(View.VISIBLE);
        editor.colorGridView.setVisibility(View.GONE);

        editor.shapePanel.setVisibility(View.GONE);
        editor.fillPanel.setVisibility(View.GONE);
        editor.effectPanel.setVisibility(View.GONE);
        editor.imagePanel.setVisibility(View.GONE);

        editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.fontGridView.setAdapter(editor.fontAdapter);
    }
}
