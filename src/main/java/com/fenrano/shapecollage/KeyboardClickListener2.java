/*
 * Highlights the keyboard button and resets the other six toolbar buttons to the default selector.
 * It then toggles the soft keyboard through InputMethodManager, showing it if hidden and hiding it
 * if shown. Unlike the other tab listeners, it leaves the grids and panels as they are.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class KeyboardClickListener2 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	KeyboardClickListener2(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// Only this button gets the pressed color; the six below get the selector back.
		editor.keyboardButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.fontsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		editor.bgColorButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		editor.alignButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
