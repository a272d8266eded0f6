/*
 * Hides the soft keyboard from the editor's text input whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ApplyTextOnFocusLostListener implements View.OnFocusChangeListener {

    ApplyTextOnFocusLostListener(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus)
            AppUtils.hideKeyboard(editor, editor.textInput);
    }

    final CollageEditorActivity editor;
}
