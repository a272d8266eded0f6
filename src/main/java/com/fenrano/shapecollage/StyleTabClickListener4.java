/*
 * Opens the text color picker: highlights colorsIcon, hides the keyboard, shows colorGrid as the
 * only grid, hides both color layouts, and fills the grid with a new ColorSwatchAdapter2 over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StyleTabClickListener4 implements View.OnClickListener {
	StyleTabClickListener4(CollageViewer105c collageViewer105c) {this.editor=collageViewer105c;}
	final CollageViewer105c editor;
	@Override
	public void onClick(View v) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		AppUtils.hideKeyboard(editor, editor.textEditor);
		// Every grid and layout is set explicitly, because any other tab may have left its own
		// grid visible.
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.VISIBLE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.GONE);
		// The adapter is stored as editor.colorSwatchAdapter and replaced on every click; the
		// editor is passed both as the context and as the last argument.
		editor.colorSwatchAdapter=new ColorSwatchAdapter2(editor,R.layout.c32,StickerCategory.colors,editor);
		editor.colorGrid.setAdapter(editor.colorSwatchAdapter);
	}
}
