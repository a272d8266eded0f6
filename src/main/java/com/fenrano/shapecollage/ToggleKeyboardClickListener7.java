/*
 * Marks the keyboard button as pressed, resets the other six toolbar icons to the selector, and
 * toggles the soft keyboard through the system InputMethodManager.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener7 implements View.OnClickListener {

	final ShapeCollageActivity activity;

	ToggleKeyboardClickListener7(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.keyboardIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.fontsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		// Toggling means a second click hides a keyboard that is already showing; the other
		// toolbar listeners call AppUtils.hideKeyboard instead.
		InputMethodManager imeManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

}
