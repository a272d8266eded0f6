/*
 * Switches the text toolbar to the background color panel: bgColorIcon gets the pressed
 * background, the other six icons reset to the selector, and the keyboard is hidden. Only the
 * background color grid and its layout remain visible, and an ImageGridAdapter4 over
 * StickerCategory.colors, using layout c32, is built and attached to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener3 implements View.OnClickListener {

	final ShapeCollageActivity activity;

	FontTabClickListener3(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(activity, activity.textEditor);

		// All six panels are set on each click, so the previously open one is closed without
		// knowing which it was.
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.VISIBLE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.VISIBLE);
		activity.shadowColorLayout.setVisibility(View.GONE);

		// The adapter is rebuilt on every click and stored back on the activity.
		activity.bgColorAdapter = new ImageGridAdapter4(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.bgColorGrid.setAdapter(activity.bgColorAdapter);
	}

}
