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
		owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);

		owner.fontGrid.setVisibility(View.GONE);
		owner.colorSwatchView.setVisibility(View.GONE);
		owner.stickerGrid.setVisibility(View.GONE);
		owner.colorPickerGrid.setVisibility(View.VISIBLE);
		owner.stickerHeader.setVisibility(View.GONE);
		owner.colorPickerHeader.setVisibility(View.VISIBLE);

		owner.colorPickerAdapter = new ColorPickerAdapter(owner,R.layout.c32, StickerCategory.DEFAULT,owner);
		owner.colorPickerGrid.setAdapter(owner.colorPickerAdapter);

	}

}
