/*
 * Switches the text editor's bottom panel to the font list. It highlights fontsButton, resets the
 * other toolbar buttons and hides the keyboard. It then shows fontGrid while hiding both color
 * grids, the shape grid and the two side panels.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextTabClickListener4 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	TextTabClickListener4(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// Every toolbar background is reset on each click, so the pressed color ends up only on
		// fontsButton.
		editor.keyboardButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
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

		AppUtils.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.VISIBLE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shapeGrid.setVisibility(View.GONE);
		editor.backColorPanel.setVisibility(View.GONE);
		editor.shapePanel.setVisibility(View.GONE);
		// A new adapter over the editor's fontPaths list is built on every click and stored in
		// fontAdapter.
		editor.fontAdapter = new FontListAdapter(editor, R.layout.c29, editor.fontPaths,editor);
		editor.fontGrid.setAdapter(editor.fontAdapter);
	}
}
