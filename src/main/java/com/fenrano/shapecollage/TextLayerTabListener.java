/*
 * Click handler that highlights the fonts button, hides the keyboard, shows only the font grid,
 * and fills it with a new FontListAdapter over owner.fontPaths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextLayerTabListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextLayerTabListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only fontsButton gets the pressed color; the other six buttons are reset.
		owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);
		// Only the font grid stays visible; both color layouts are hidden too.
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.GONE);

		// The adapter is rebuilt from owner.fontPaths on each click, so that list must be loaded
		// before this tab is used.
		owner.fontAdapter = new FontListAdapter(owner, R.layout.c29,owner.fontPaths,owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);

	}

}
