/*
 * Handles the keyboard button of a CardEditorActivity's text toolbar. It marks that button as the
 * pressed one, resets the other six to the selector background, and toggles the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	KeyboardClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(View v) {
		
    	owner.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
				
		
		// toggleSoftInput shows the keyboard with SHOW_FORCED when it is hidden, and hides it when
		// it is shown, using HIDE_IMPLICIT_ONLY as the hide flag.
		InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
