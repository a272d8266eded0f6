/*
 * Switches the text editor to its background colour tab. The background colour button is marked
 * pressed, the keyboard is hidden, only the background colour grid and panel are shown, and a new
 * ImageGridAdapter4 over StickerCategory.colors is attached to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextStyleTabListener2 implements android.view.View.OnClickListener{
	final CollageEditorActivity activity;
	TextStyleTabListener2(CollageEditorActivity c) {
		activity=c;
	}

	@Override
	public void onClick(View arg0) {
		// All seven toolbar buttons are given a background, so that bgColorButton alone shows the
		// pressed colour.
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		AppUtils.hideKeyboard(activity, activity.textEditView);
		// Of the four grids and two panels, only the background colour ones end up visible.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.backColorGrid.setVisibility(View.VISIBLE);
		activity.shadowColorGrid.setVisibility(View.GONE);
		activity.backColorPanel.setVisibility(View.VISIBLE);
		activity.shadowColorPanel.setVisibility(View.GONE);
		// A new adapter is built on every click and replaces the grid's previous one.
		activity.backColorAdapter=new ImageGridAdapter4(activity,R.layout.c32,StickerCategory.colors,activity);
		activity.backColorGrid.setAdapter(activity.backColorAdapter);
	}
}
