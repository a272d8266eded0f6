/*
 * Switches the text editor's bottom panel to the background color picker. It highlights
 * bgColorButton, resets the other toolbar buttons and hides the keyboard. It then shows
 * backColorGrid together with backColorPanel while hiding the font, text color and shape views.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener5 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	FontTabClickListener5(CollageEditorActivity103new activity) {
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

		editor.shapeButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		editor.bgColorButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.alignButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		// As with the other panel tabs, the keyboard is hidden before the panels are switched.
		AppUtils.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.VISIBLE);
		editor.shapeGrid.setVisibility(View.GONE);
		editor.backColorPanel.setVisibility(View.VISIBLE);
		editor.shapePanel.setVisibility(View.GONE);

		// A fresh adapter over StickerCategory.colors is built on every click and stored in
		// bgColorAdapter.
		editor.bgColorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors,editor);
		editor.backColorGrid.setAdapter(editor.bgColorAdapter);
	}
}
