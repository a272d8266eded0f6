/*
 * Focus listener that hides the soft keyboard for the editor's text input whenever the watched
 * view loses focus; gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {

	final CollageActivity editor;
	FocusLostListener3(CollageActivity editor) {
		this.editor = editor;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(editor, editor.textInput);
        }
    }
}
