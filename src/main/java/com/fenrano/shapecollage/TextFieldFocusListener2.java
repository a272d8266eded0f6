/*
 * Hides the soft keyboard when the watched view loses focus.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFieldFocusListener2 implements View.OnFocusChangeListener {
    final CollageEditorActivity6 editor;

    TextFieldFocusListener2(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; only the focus-lost case hides the keyboard, through
        // textInput.
        if (!hasFocus) {
            AppUtils.hideKeyboard(editor, editor.textInput);
        }
    }
}
