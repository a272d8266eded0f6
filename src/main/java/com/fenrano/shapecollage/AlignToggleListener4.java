/*
 * Handles a click on the align button of the text editor in CollageEditorActivity. It marks the
 * align button as the only pressed toolbar button, then moves the activity's mode field one step
 * through three alignments, applying the matching gravity to textEditView and the matching icon to
 * the button.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener4 implements android.view.View.OnClickListener{
	final CollageEditorActivity activity;
	AlignToggleListener4(CollageEditorActivity c) {
		activity=c;
	}

	@Override
	public void onClick(View arg0) {
		// Every toolbar button gets the selector background, and the align button alone gets the
		// pressed colour, so only one button looks active.
		activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

		// cycles center -> left -> right -> center
		if(activity.mode == 1)			{
			activity.mode=2;
			activity.textEditView.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.adtext_align_left);
		}
		else if(activity.mode == 2)			{
			activity.mode=3;
			activity.textEditView.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.adtext_align_right);
		}
		else if(activity.mode == 3)			{
			activity.mode=1;
			activity.textEditView.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
