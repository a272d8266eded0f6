package com.fenrano.shapecollage;

import android.view.View;

class TextColorTabListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextColorTabListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);

		owner.fontGrid.setVisibility(View.GONE);
		owner.colorSwatchView.setVisibility(View.VISIBLE);
		owner.stickerGrid.setVisibility(View.GONE);
		owner.colorPickerGrid.setVisibility(View.GONE);
		owner.stickerHeader.setVisibility(View.GONE);
		owner.colorPickerHeader.setVisibility(View.GONE);

		owner.colorSwatchAdapter = new ColorSwatchAdapter2(owner,R.layout.c32, StickerCategory.DEFAULT,owner);
		owner.colorSwatchView.setAdapter(owner.colorSwatchAdapter);

	}

}
