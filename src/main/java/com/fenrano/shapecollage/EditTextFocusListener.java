/*
 * Hides the soft keyboard for the editor's text field once the watched view loses focus.
 */
package com.fenrano.shapecollage;

import android.view.View;

class EditTextFocusListener implements View.OnFocusChangeListener {

    final CollageEditorActivity3 editor;

    EditTextFocusListener(CollageEditorActivity3 collageeditoractivity) {
        super();
        this.editor = collageeditoractivity;
    }

    public void onFocusChange(View view, boolean flag) {
        // Gaining focus does nothing here; this listener only ever hides the keyboard and never
        // shows it.
        if (!flag) {
            AppUtils.hideKeyboard(editor, editor.textEditor);
        }
    }
}
