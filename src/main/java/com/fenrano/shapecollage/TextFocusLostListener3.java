/*
 * Reacts only to losing focus; gaining focus is ignored. The keyboard is hidden for
 * editor.textInput, which is passed to AppUtils.hideKeyboard in place of the view whose focus
 * changed.
 */
package com.fenrano.shapecollage;

import android.view.View;

/** Hides the keyboard when the text input loses focus. */
class TextFocusLostListener3 implements View.OnFocusChangeListener {

    final CollageEditorActivity4 editor;

    TextFocusLostListener3(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(
                    editor, editor.textInput);
        }
    }
}
