/*
 * Done button of the text dialog. Empty text is rejected with a toast. Otherwise it locks the
 * editor, highlights the done button, hides the keyboard, renders the editor view to a bitmap,
 * adds that bitmap to the sticker view as a drawable sticker, and dismisses the dialog.
 */
package com.fenrano.shapecollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener2 implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	TextConfirmClickListener2(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onClick(View v) {
		// Only a length of 0 counts as empty, so text made only of whitespace is accepted.
		if (owner.textEditor.getText().toString().length() ==0)
		{
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Focus is turned off and cleared before rendering, so the bitmap is taken with the
			// editor unfocused.
			owner.textEditor.setFocusableInTouchMode(false);
			owner.textEditor.setFocusable(false);
			owner.textEditor.clearFocus();

			owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);


			CollageEditorActivity9.hideKeyboard(owner, owner.textEditor);

			// The sticker is a bitmap snapshot, so later changes to textEditor do not alter it.
			BitmapDrawable d = new BitmapDrawable(owner.getResources(), CollageEditorActivity9.viewToBitmap(owner.textEditor));


			owner.stickerView.addSticker(new DrawableItem(d));


			// The dialog is dismissed last, after the snapshot has been taken from its editor.
			owner.textDialog.dismiss();
		}
	}

}
