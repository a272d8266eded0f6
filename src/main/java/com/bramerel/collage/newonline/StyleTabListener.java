/*
 * Opens the shadow colour panel of the text tool. shadowColorButton is shown pressed and the
 * keyboard is hidden. shadowColorGrid and shadowColorLayout become the only visible panels, and a
 * new ColorPickerAdapter over StickerCategory.colors is attached to the grid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ColorPickerAdapter;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class StyleTabListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	StyleTabListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(owner, owner.textEditView);

		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.VISIBLE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.VISIBLE);
		// Each click builds a fresh adapter stored in owner.shapeAdapter, replacing the previous
		// one. The owner is both context and last argument.
		owner.shapeAdapter = new ColorPickerAdapter(
				owner, R.layout.c32,
				StickerCategory.colors, owner);
		owner.shadowColorGrid.setAdapter(owner.shapeAdapter);

	}
}
