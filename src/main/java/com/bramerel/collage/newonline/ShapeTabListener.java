/*
 * Opens the font panel of the text tool. fontsButton is shown pressed, the keyboard is hidden, and
 * fontGrid becomes the only visible panel. A new FontListAdapter over owner.fontPaths, with layout
 * c29, is attached to it.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.FontListAdapter;
import com.fenrano.shapecollage.R;

class ShapeTabListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	ShapeTabListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		AppUtils.hideKeyboard(owner, owner.textEditView);

		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowColorLayout.setVisibility(View.GONE);
		// The adapter is stored in owner.textureAdapter, replacing any adapter from an earlier
		// click. The owner is passed as both context and final argument.
		owner.textureAdapter = new FontListAdapter(owner,
				R.layout.c29, owner.fontPaths, owner);
		owner.fontGrid.setAdapter(owner.textureAdapter);
	}
}
