/*
 * Hides the soft keyboard for the editor's textInput whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFocusLostListener2 implements View.OnFocusChangeListener {

    final CollageEditorActivity2 editor;

    TextFocusLostListener2(CollageEditorActivity2 collageEditorActivity2){
        this.editor=collageEditorActivity2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(editor, editor.textInput);
        }
    }
}
