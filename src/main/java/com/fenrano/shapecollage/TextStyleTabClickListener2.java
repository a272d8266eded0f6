/*
 * Click handler that switches the text editor to the shadow color tab. It highlights the shadow
 * icon, resets the other toolbar icons and hides the keyboard. It then shows only the shadow color
 * grid and layout and fills that grid with a new ColorPickerAdapter over the color list.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;

class TextStyleTabClickListener2 implements OnClickListener {


	final CollageEditorActivity6 editor;





	TextStyleTabClickListener2(CollageEditorActivity6 c) {

	this.editor= c;
	}




	@Override
	public void onClick(View v) {
		editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

		AppUtils.hideKeyboard(editor, editor.textEditor);

		// Of the four grids only shadowColorGrid stays visible, and of the two layouts only
		// shadowColorLayout.
		editor.fontGrid.setVisibility(View.GONE);
		editor.colorGrid.setVisibility(View.GONE);
		editor.backColorGrid.setVisibility(View.GONE);
		editor.shadowColorGrid.setVisibility(View.VISIBLE);
		editor.backColorLayout.setVisibility(View.GONE);
		editor.shadowColorLayout.setVisibility(View.VISIBLE);
		// A new adapter is built on every click and kept on the editor, replacing any earlier one.
		editor. shadowColorAdapter = new ColorPickerAdapter(editor, R.layout.c32, StickerCategory.colors, editor);
		editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
	}

}
