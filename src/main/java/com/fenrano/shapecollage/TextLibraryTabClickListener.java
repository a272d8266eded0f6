/*
 * Click handler that switches the text editor to the background color tab. It highlights the
 * bgColor icon, resets the other toolbar icons and hides the keyboard. It then shows only the
 * background color grid and layout and fills that grid with a new ImageGridAdapter4 over the color
 * list.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;

class TextLibraryTabClickListener implements OnClickListener {


	final CollageEditorActivity6 editor;




	TextLibraryTabClickListener(CollageEditorActivity6 c) {

	this.editor= c;
	}

	@Override
	public void onClick(View v) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(editor, editor.textEditor);

		// Of the four grids only backColorGrid stays visible, and of the two layouts only
		// backColorLayout.
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.VISIBLE);
		editor.shadowColorGrid.setVisibility(View.GONE);
		editor.backColorLayout.setVisibility(View.VISIBLE);
		editor.shadowColorLayout.setVisibility(View.GONE);
		// A new adapter is built on each click and stored on the editor, replacing any earlier
		// one.
		editor.backColorAdapter = new ImageGridAdapter4(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.backColorGrid.setAdapter(editor.backColorAdapter);
	}
}
