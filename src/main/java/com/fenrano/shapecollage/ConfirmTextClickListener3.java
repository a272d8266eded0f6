/*
 * Commits the typed text to the collage when the done button is pressed. Empty text only shows a
 * toast. Otherwise the preview stops taking focus, the keyboard is hidden and freehand drawing is
 * turned off. The text is then rendered into a new CollageItem, which is added to the collage view
 * before the font dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener3 implements View.OnClickListener {

	final CollageEditorActivity103new editor;

	ConfirmTextClickListener3(CollageEditorActivity103new activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// The check uses the raw string length, so any non-empty text, including spaces only, is
		// accepted.
		if (editor.textPreview.getText().toString().length() == 0) {
			Toast.makeText(editor, "Please Add Text",Toast.LENGTH_SHORT).show();
		} else {
			editor.textPreview.setFocusableInTouchMode(false);
			editor.textPreview.setFocusable(false);
			editor.textPreview.clearFocus();

			editor.keyboardButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.fontsButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.colorsButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.bgColorButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.shapeButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.alignButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.doneButton
					.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			AppUtils.hideKeyboard(editor, editor.textPreview);
			editor.collageView.setFreHandDrawMode(false);
			// The item is built from a bitmap rendered from the preview view, so the preview's
			// current font, color and alignment are captured at this moment.
			CollageItem collageItem = new CollageItem(
					AppUtils.renderText(editor.textPreview),
					editor.getResources());
			editor.collageView.addItem(collageItem);
			collageItem.setClipEnabled(false);
			collageItem.setLocked(true);

			// The collage bitmap's width and height are passed as a two-element array, so the view
			// must already hold a bitmap here.
			int[] dimension = new int[2];
			dimension[0] = editor.collageView.getBitmap().getWidth();
			dimension[1] = editor.collageView.getBitmap().getHeight();
			editor.collageView.applyToItemsIf(editor, true, dimension);
			editor.collageView.invalidate();
			// The dialog is dismissed only after the new item is added and the view is
			// invalidated.
			editor.fontDialog.dismiss();
		}
	}
}
