/*
 * Moves the text editor's alignment one step on each click. owner.currentStep (1 centre, 2 left, 3
 * right) holds the state between clicks. The align button's icon is swapped to match, and the
 * button is marked as the pressed toolbar button.
 */
package com.bramerel.collage.newonline;

import android.view.Gravity;
import android.view.View;

import com.fenrano.shapecollage.R;

class AlignToggleListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	AlignToggleListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		// Every toolbar button is reset to the selector background except alignButton, which gets
		// the pressed colour.
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		// cycles center -> left -> right -> center
		if (owner.currentStep == 1) {
			owner.currentStep = 2;
			owner.textEditView.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_left);
		} else if (owner.currentStep == 2) {
			owner.currentStep = 3;
			owner.textEditView.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (owner.currentStep == 3) {
			owner.currentStep = 1;
			owner.textEditView.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.adtext_align_center);
		}

	}
}
