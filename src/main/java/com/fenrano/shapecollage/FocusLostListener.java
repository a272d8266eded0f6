/*
 * Hides the soft keyboard for the editor's textField whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {

    final CollageEditorActivity7 editor;

    FocusLostListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            AppUtils.hideKeyboard(editor, editor.textField);
    }
}
