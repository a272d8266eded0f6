/*
 * Marks the keyboard button as pressed and toggles the soft keyboard through the system input
 * method service. The toggle passes 2 and 1, which are InputMethodManager's SHOW_FORCED and
 * HIDE_IMPLICIT_ONLY flags. Unlike the panel listeners, it changes no grid visibility.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener2 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    KeyboardToggleClickListener2(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        // The keyboard button alone gets the pressed colour; the other six are reset to the
        // selector.
        editor.keyboardButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(
                Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
