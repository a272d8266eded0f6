/*
 * Cycles the text preview's horizontal alignment on each click and marks the align button as the
 * pressed toolbar tab. The editor's alignMode field holds the current step and is both read and
 * advanced here, so it must be 1, 2 or 3; any other value leaves the alignment and the icon
 * unchanged.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

final class AlignToggleClickListener2 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	AlignToggleClickListener2(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		editor.keyboardButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		// Cycles center (1) -> left (2) -> right (3) -> center.
		if (editor.alignMode == 1) {
			// Example: with alignMode 1, a click stores 2, sets LEFT gravity and shows the left
			// icon, so the icon always shows the state just applied.
			editor.alignMode = 2;
			editor.textPreview.setGravity(Gravity.LEFT);
			editor.alignButton.setImageResource(R.drawable.adtext_align_left);
		} else if (editor.alignMode == 2) {
			editor.alignMode = 3;
			editor.textPreview.setGravity(Gravity.RIGHT);
			editor.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (editor.alignMode == 3) {
			editor.alignMode = 1;
			editor.textPreview.setGravity(Gravity.CENTER);
			editor.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
