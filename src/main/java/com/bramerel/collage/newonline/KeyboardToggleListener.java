/*
 * Marks keyboardButton as the pressed toolbar button and resets the others. It then toggles the
 * soft keyboard through the system InputMethodManager, with SHOW_FORCED as the show flag and
 * HIDE_IMPLICIT_ONLY as the hide flag.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenrano.shapecollage.R;

class KeyboardToggleListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	KeyboardToggleListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		// Unlike the other tabs, this one leaves grid visibility alone, so whichever panel was
		// open stays visible under the keyboard.
		owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		((InputMethodManager) owner
				.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
