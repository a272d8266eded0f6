/*
 * Handles the keyboard button of the text toolbar. It highlights that button, clears the highlight
 * on the other six buttons and toggles the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so a
		// second click closes it. SHOW_FORCED keeps it open until it is hidden explicitly.
		InputMethodManager imm = (InputMethodManager)editor.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
				InputMethodManager.HIDE_IMPLICIT_ONLY);	
	}

	KeyboardClickListener(CollageActivity editor2) {
		this.editor = editor2;
    }
	final CollageActivity editor;
}
