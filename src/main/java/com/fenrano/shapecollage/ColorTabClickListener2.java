/*
 * Switches the text toolbar to the shadow color panel: the shadow color icon gets the pressed
 * background while the other six icons reset to the selector, and the keyboard is hidden. Only the
 * shadow color grid and its layout remain visible, and a ColorPickerAdapter over
 * StickerCategory.colors is built and set on that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ColorTabClickListener2 implements View.OnClickListener {

	final ShapeCollageActivity activity;

	ColorTabClickListener2(ShapeCollageActivity activity) {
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
		activity.bgColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(activity, activity.textEditor);

		// Every panel's visibility is written on each click, so whichever panel was open before is
		// closed without being tracked.
		activity.fontGrid.setVisibility(View.GONE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.VISIBLE);
		activity.backColorLayout.setVisibility(View.GONE);
		activity.shadowColorLayout.setVisibility(View.VISIBLE);

		// A fresh adapter replaces the activity's field on every click.
		activity.shadowColorAdapter = new ColorPickerAdapter(activity,
				R.layout.c32, StickerCategory.colors, activity);
		activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);

	}

}
