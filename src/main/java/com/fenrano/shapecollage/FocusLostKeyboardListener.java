/*
 * Focus handler that hides the soft keyboard whenever the watched view loses focus, and does
 * nothing on gaining focus.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostKeyboardListener implements View.OnFocusChangeListener {
    final ShapeCollageActivity editor;

    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            // The keyboard is hidden through editor.textInput, whichever view actually lost focus.
            AppUtils.hideKeyboard(this.editor, this.editor.textInput);
        }
    }

    FocusLostKeyboardListener(final ShapeCollageActivity editor) {
        this.editor = editor;
    }
}
