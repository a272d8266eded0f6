/*
 * Opens the font list: highlights the fonts icon, hides the keyboard, shows fontGrid as the only
 * grid, hides both color layouts, and fills the grid with a new FontListAdapter over
 * editor.fontPaths using layout c29.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SizeTabClickListener2 implements View.OnClickListener {
	final CollageViewer105c editor;

	SizeTabClickListener2(CollageViewer105c collageViewer105c) {this.editor=collageViewer105c;}

	@Override
	public void onClick(View v) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		AppUtils.hideKeyboard(editor, editor.textEditor);
		// Every grid and layout is set explicitly, because any other tab may have left its own
		// grid visible.
		editor.fontGrid.setVisibility(View.VISIBLE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);
		// The adapter is rebuilt on each tap, so the list reflects fontPaths as it is at that
		// moment.
		editor.fontListAdapter=new FontListAdapter(editor,R.layout.c29,editor.fontPaths, editor);
		editor.fontGrid.setAdapter(editor.fontListAdapter);
	}
}
