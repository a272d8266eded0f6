/*
 * Opens the text color panel: colorsIcon gets the pressed background, the other six icons reset to
 * the selector, and the keyboard is hidden. Only the text color grid is shown while both color
 * layouts stay hidden, and a ColorSwatchAdapter2 over StickerCategory.colors, using layout c32, is
 * built and set on that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SizeTabClickListener implements View.OnClickListener {

	final ShapeCollageActivity activity;

	SizeTabClickListener(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.bgColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(activity, activity.textEditor);

		// All six panels are set explicitly, so any panel opened by another tab is closed here.
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.VISIBLE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.GONE);
		activity.shadowColorLayout.setVisibility(View.GONE);

		// The adapter is recreated on every click and stored back on the activity.
		activity.textColorAdapter = new ColorSwatchAdapter2(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.textColorGrid.setAdapter(activity.textColorAdapter);

	}

}
