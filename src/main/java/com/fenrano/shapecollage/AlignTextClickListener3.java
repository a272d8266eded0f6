/*
 * Cycles the text editor's alignment through center, left and right on each tap of the align
 * button. The current step is kept in the editor's shared pointIndex field and shown by the
 * button's icon, and the align button is marked as the pressed toolbar item.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener3 implements View.OnClickListener {
	AlignTextClickListener3(CollageViewer105c collageViewer105c) {this.editor=collageViewer105c;}
	final CollageViewer105c editor;
	@Override
	public void onClick(View v) {
		// Every toolbar icon is reset to the selector before the align icon gets the pressed
		// color, so only one icon looks active.
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		// pointIndex names the alignment now shown and moves one step: 1 (center) goes to 2 with
		// left, 2 goes to 3 with right, and 3 goes back to 1 with center. Any other value leaves
		// gravity and icon unchanged.
		if(editor.pointIndex == 1){
			editor.pointIndex = 2;
			editor.textEditor.setGravity(Gravity.LEFT);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
		}else
		if(editor.pointIndex == 2){
			editor.pointIndex = 3;
			editor.textEditor.setGravity(Gravity.RIGHT);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
		}else
		if(editor.pointIndex == 3){
			editor.pointIndex = 1;
			editor.textEditor.setGravity(Gravity.CENTER);
			editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
