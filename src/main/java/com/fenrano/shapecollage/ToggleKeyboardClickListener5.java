/*
 * Marks the keyboard button as the pressed toolbar button and resets the other six to the selector
 * drawable. It then toggles the soft keyboard through InputMethodManager, showing it when hidden
 * and hiding it when shown.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener5 implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    ToggleKeyboardClickListener5(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        // Unlike the panel buttons, this one changes no grid or panel visibility, so whatever
        // panel is open stays in place.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
