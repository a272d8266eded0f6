/*
 * Toggles the soft keyboard from the text editor toolbar and marks the keyboard button as the
 * active tool.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener6 implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ToggleKeyboardClickListener6(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        // The keyboard button gets the pressed color and the other six buttons the normal
        // selector. After that the input_method service (Context.INPUT_METHOD_SERVICE) toggles the
        // keyboard. The flags 2 and 1 are InputMethodManager.SHOW_FORCED for showing and
        // HIDE_IMPLICIT_ONLY for hiding.
        this.textEditor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.textEditor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
