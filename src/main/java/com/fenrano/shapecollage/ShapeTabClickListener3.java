/*
 * Switches the text editor's bottom panel to the shape picker. It highlights shapeButton, resets
 * the other toolbar buttons and hides the keyboard. It then shows shapeGrid together with
 * shapePanel while the font and both color views are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShapeTabClickListener3 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	ShapeTabClickListener3(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// All seven backgrounds are set on each click, so only the shape tab keeps the pressed
		// color.
		editor.keyboardButton

				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		editor.shapeButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

		editor.bgColorButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shapeGrid.setVisibility(View.VISIBLE);
		editor.backColorPanel.setVisibility(View.GONE);
		editor.shapePanel.setVisibility(View.VISIBLE);

		// A new adapter over StickerCategory.colors is built on every click and replaces the one
		// stored in shapeAdapter.
		editor.shapeAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors,editor);
		editor.shapeGrid.setAdapter(editor.shapeAdapter);
	}
}
