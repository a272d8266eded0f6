/*
 * Switches the text editor's bottom panel to the text color grid. It highlights the colors button,
 * resets the other six toolbar buttons to the default selector, hides the keyboard and leaves only
 * colorGrid visible.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ColorTabClickListener3 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	ColorTabClickListener3(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// Every toolbar background is set on each click, so exactly one tab shows the pressed
		// color whatever the previous tab was.
		editor.keyboardButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsButton
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.bgColorButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shapeButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignButton
				.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneButton
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(editor, editor.textPreview);
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.VISIBLE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shapeGrid.setVisibility(View.GONE);
		editor.backColorPanel.setVisibility(View.GONE);
		editor.shapePanel.setVisibility(View.GONE);

		// A new adapter over StickerCategory.colors is built and attached on every click,
		// replacing the one stored in colorAdapter.
		editor.colorAdapter = new ColorSwatchAdapter2(editor, R.layout.c32, StickerCategory.colors,editor);
		editor.colorGrid.setAdapter(editor.colorAdapter);
	}
}
