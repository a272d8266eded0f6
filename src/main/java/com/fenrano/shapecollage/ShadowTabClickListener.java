/*
 * Opens the font panel of the text toolbar: fontsIcon gets the pressed background, the other six
 * icons reset to the selector, and the keyboard is hidden. The font grid becomes the only visible
 * panel with both color layouts hidden, and a FontListAdapter over the activity's font paths,
 * using layout c29, is built and set on it.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShadowTabClickListener implements View.OnClickListener {

	final ShapeCollageActivity activity;

	ShadowTabClickListener(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.colorsIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(activity, activity.textEditor);

		// Every panel visibility is written each time, so the previously open tab does not need to
		// be known.
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.textColorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.GONE);
		activity.shadowColorLayout.setVisibility(View.GONE);

		// A fresh adapter replaces the activity's field on each click.
		activity.fontAdapter = new FontListAdapter(activity,
				R.layout.c29, activity.fontPaths, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);

	}

}
