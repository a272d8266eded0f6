package com.fenrano.shapecollage;

import android.view.View;

/**
 * Hides the keyboard when a view this is attached to loses focus.
 */
class TextFocusListener implements View.OnFocusChangeListener
{
	final CardEditorActivity editor;
	
	TextFocusListener(CardEditorActivity _editor){
		editor = _editor;
	}
	
	// Hide the keyboard if the text box loses focus while editing.
	public void onFocusChange(View v, boolean hasFocus) {
		// Hides the keyboard through editor.textEditor, not v. Gaining focus does nothing.
		if (!hasFocus)
			AppUtils.hideKeyboard(editor, editor.textEditor);
	}
}
