package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener4 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    KeyboardToggleClickListener4(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backgroundButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.drawButton.setBackgroundResource(R.drawable.adtext_button_selector);

        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
