/*
 * Opens the background colour panel of the text tool. bgColorButton is shown pressed and the
 * others are reset, and the keyboard is hidden. backColorGrid and backColorLayout become the only
 * visible panels, and a new ImageGridAdapter4 over StickerCategory.colors is attached to
 * backColorGrid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class FontTabListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	FontTabListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(owner, owner.textEditView);

		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.VISIBLE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.VISIBLE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// Each click builds a fresh adapter stored in owner.paletteAdapter, replacing the previous
		// one. The owner serves as context and as the last argument.
		owner.paletteAdapter = new ImageGridAdapter4(
				owner, R.layout.c32,
				StickerCategory.colors, owner);
		owner.backColorGrid.setAdapter(owner.paletteAdapter);
	}
}
