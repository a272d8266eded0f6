/*
 * Keyboard tab of the text toolbar: it marks its own button as pressed, resets the other six
 * toolbar buttons to the default selector, then toggles the soft keyboard.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener2 implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	KeyboardToggleListener2(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		// Only the keyboard button gets the pressed color. The other tab listeners follow the same
		// pattern for their own button, so every listener sets all seven buttons.
		owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is toggled rather than only shown, so the result depends on whether it is
		// already visible.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

}
