/*
 * Click handler for the keyboard button of the text toolbar: it marks that button as pressed,
 * resets the other six toolbar buttons to the normal selector, and asks the system input method
 * service to toggle the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToolbarButtonClickListener implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	ToolbarButtonClickListener(CollageEditorActivity5 act) {
		editor = act;
	}
	@Override
	public void onClick(View v) {
		// The pressed look is a plain color resource, while the other buttons get the selector
		// drawable that handles their own press states.
		editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED means a keyboard shown by this call stays up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
        	      InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
}
