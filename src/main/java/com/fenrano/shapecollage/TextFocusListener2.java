/*
 * Focus listener that hides the soft keyboard for the editor's textInput whenever the watched view
 * loses focus.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFocusListener2 implements View.OnFocusChangeListener {
	final CollageEditorActivity5 editor;
	TextFocusListener2(CollageEditorActivity5 act) {
		editor = act;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
			if(!hasFocus){
				AppUtils.hideKeyboard(editor,editor.textInput);
			}
	}
}
