/*
 * Advances the text editor's alignment one step per click and marks the align button as pressed.
 * The activity's textAlign field holds the current step, and only one branch runs because each
 * test reads the old value; a value outside 1 to 3 leaves the gravity and icon unchanged.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener {

	final ShapeCollageActivity activity;

	TextAlignClickListener2(ShapeCollageActivity activity) {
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
				.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignIcon
				.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.doneIcon
				.setBackgroundResource(R.drawable.adtext_button_selector);

		// cycles center -> left -> right -> center
		if (activity.textAlign == 1) {
			// From 1, which is centered, the field becomes 2 and the text is left-aligned with the
			// left icon shown.
			activity.textAlign = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.alignIcon.setImageResource(R.drawable.adtext_align_left);
		} else if (activity.textAlign == 2) {
			// From 2 the field becomes 3 and the text is right-aligned.
			activity.textAlign = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignIcon.setImageResource(R.drawable.adtext_align_right);
		} else if (activity.textAlign == 3) {
			// From 3 the field becomes 1 and the text is centered again, so three clicks starting
			// at 1 return to 1.
			activity.textAlign = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignIcon.setImageResource(R.drawable.adtext_align_center);
		}

	}

}
