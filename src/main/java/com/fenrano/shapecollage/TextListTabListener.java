/*
 * Switches the text editor to its shadow colour tab. The shadow button is marked pressed, the
 * keyboard is hidden, only the shadow colour grid and panel are shown, and a new
 * ColorPickerAdapter over StickerCategory.colors is attached to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextListTabListener implements android.view.View.OnClickListener{
	final CollageEditorActivity activity;
	TextListTabListener(CollageEditorActivity c) {
		activity=c;
	}

	@Override
	public void onClick(View arg0) {
		// All seven toolbar buttons are given a background, so that shadowColorButton alone shows
		// the pressed colour.
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		AppUtils.hideKeyboard(activity, activity.textEditView);
		// Of the four grids and two panels, only the shadow ones end up visible.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.GONE);
		activity.shadowColorGrid.setVisibility(View.VISIBLE);
		activity.backColorPanel.setVisibility(View.GONE);
		activity.shadowColorPanel.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and replaces the grid's previous one.
		activity.shadowColorAdapter=new ColorPickerAdapter(activity,R.layout.c32,StickerCategory.colors,activity);
		activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
	}
}
