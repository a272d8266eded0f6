/*
 * Click handler that highlights the shadow color button, hides the keyboard, shows only the shadow
 * color grid and its layout, and fills that grid with a new ColorPickerAdapter over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFontTabListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextFontTabListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Of the seven toolbar buttons, only shadowColorButton gets the pressed color.
		owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);

		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.GONE);
		// The shadow grid and its layout are shown together; the other grids and the background
		// layout are hidden.
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.VISIBLE);

		// The adapter is stored in owner.alignAdapter and rebuilt on each click, replacing the
		// previous instance.
		owner.alignAdapter = new ColorPickerAdapter(owner,R.layout.c32, StickerCategory.colors,owner);
		owner.shadowColorGrid.setAdapter(owner.alignAdapter);

	}

}
