/*
 * Click handler for the background color panel: it highlights bgColorButton, hides the keyboard,
 * shows the background color grid and its layout, and fills the grid with a new ImageGridAdapter4
 * over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextStyleTabListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextStyleTabListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only bgColorButton gets the pressed color; the other six buttons are reset.
		owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);


		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		// The background grid and its layout are shown together; the other grids and the shadow
		// layout are hidden.
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.VISIBLE);
		owner.shadowColorLayout.setVisibility(View.GONE);

		// A new adapter is built on each click and stored as owner.gridAdapter, replacing the
		// previous one.
		owner.gridAdapter = new ImageGridAdapter4(owner,R.layout.c32,StickerCategory.colors,owner);
		owner.backColorGrid.setAdapter(owner.gridAdapter);

	}

}
