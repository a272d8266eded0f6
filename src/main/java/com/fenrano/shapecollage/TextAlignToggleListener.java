/*
 * Alignment tab of the text toolbar: it highlights the align button, then advances owner.mode one
 * step through its cycle, setting the editor's gravity and the button's icon to match.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignToggleListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextAlignToggleListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// Only alignButton gets the pressed color; the other six toolbar buttons are reset.
		owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		// cycles center -> left -> right -> center
		if (owner.mode == 1) {
			// Mode 1 is centered, so the next state is mode 2 with left gravity.
			owner.mode = 2;
			owner.textEditor.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_left);
		} else if (owner.mode == 2) {
			owner.mode = 3;
			owner.textEditor.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (owner.mode == 3) {
			// A mode value outside 1..3 matches no branch, which leaves the alignment and the icon
			// unchanged on every click.
			owner.mode = 1;
			owner.textEditor.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
