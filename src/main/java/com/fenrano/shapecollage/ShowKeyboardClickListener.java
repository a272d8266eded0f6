/*
 * Marks the keyboard button as the active text-tool tab and toggles the soft keyboard through the
 * system input method service.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {

    ShowKeyboardClickListener(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        // The pressed color goes on this button and the selector drawable back on the other six,
        // so the previous tab's highlight clears; the color and font tab listeners follow the same
        // pattern with their own button.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    final CollageEditorActivity editor;
}
