/*
 * Handles taps on the text editor's align button of a CollageActivity, stepping the edit field's
 * gravity through three states kept in the activity's collageMode field. Each tap first marks the
 * align button as the pressed toolbar entry and resets the other six buttons to their selector
 * background.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) 
	{
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

		// Cycles center -> left -> right -> center
		if(editor.collageMode == 1)
		{
			editor.collageMode = 2;

			editor.fontEditText.setGravity(Gravity.LEFT);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
		}
		else if(editor.collageMode == 2)
		{
			editor.collageMode = 3;

			editor.fontEditText.setGravity(Gravity.RIGHT);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
		}
		else if(editor.collageMode == 3)
		{
			editor.collageMode = 1;
			editor.fontEditText.setGravity(Gravity.CENTER);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
		}

	}

	AlignTextClickListener(CollageActivity editor2) {
	    this.editor = editor2;
    }
	final CollageActivity editor;
}
