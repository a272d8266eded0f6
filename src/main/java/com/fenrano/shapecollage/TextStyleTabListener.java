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
		owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);


		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorSwatchView.setVisibility(View.GONE);
		owner.stickerGrid.setVisibility(View.VISIBLE);
		owner.colorPickerGrid.setVisibility(View.GONE);
		owner.stickerHeader.setVisibility(View.VISIBLE);
		owner.colorPickerHeader.setVisibility(View.GONE);

		owner.imageGridAdapter = new ImageGridAdapter4(owner,R.layout.c32,StickerCategory.DEFAULT,owner);
		owner.stickerGrid.setAdapter(owner.imageGridAdapter);

	}

}
