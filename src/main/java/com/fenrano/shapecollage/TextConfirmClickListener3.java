/*
 * Confirms the text typed in a CollageActivity's text dialog. Empty text only raises a toast and
 * keeps the dialog open. Otherwise the field loses focus, the keyboard closes and freehand drawing
 * is switched off; the text is then rendered into a new locked, unclipped CollageItem on the
 * collage, and the dialog is dismissed.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener3 implements View.OnClickListener {

	@Override
	public void onClick(View v)
	{
		// The text is not trimmed, so text made only of spaces counts as present and is rendered.
		if(editor.fontEditText.getText().toString().length() == 0)
		{
			Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			editor.fontEditText.setFocusableInTouchMode(false);
			editor.fontEditText.setFocusable(false);
			editor.fontEditText.clearFocus();

			editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			AppUtils.hideKeyboard(editor, editor.fontEditText);
			editor.collageView.setFreHandDrawMode(false);

			CollageItem sticker = new CollageItem(AppUtils.renderText(editor.fontEditText), editor.getResources());
			editor.collageView.addItem(sticker);
			sticker.setClipEnabled(false);
			sticker.setLocked(true);
			// The collage bitmap's current width and height are passed to applyToItemsIf, together
			// with the activity and true.
			int[] size = new int[]{editor.collageView.getBitmap().getWidth(),
					editor.collageView.getBitmap().getHeight()};
			editor.collageView.applyToItemsIf(editor, true, size);

			editor.collageView.invalidate();

			editor.fontDialog.dismiss();
		}
	}

	TextConfirmClickListener3(CollageActivity editor2) {
		this.editor = editor2;
	}
	final CollageActivity editor;
}
