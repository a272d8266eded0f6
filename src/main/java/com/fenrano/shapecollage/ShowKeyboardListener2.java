/*
 * Marks the keyboard button as the active toolbar button and toggles the system soft keyboard for
 * the editor. Because it is a toggle, a second tap hides a keyboard that the first tap showed.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener2 implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowKeyboardListener2(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onClick(View view) {
        // Only keyboardButton gets the pressed colour; the other six buttons go back to the
        // selector background.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
