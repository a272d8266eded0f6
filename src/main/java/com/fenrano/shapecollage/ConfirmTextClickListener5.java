/*
 * Confirms typed text. Empty input shows a toast; otherwise the text field is frozen, the done tab
 * is highlighted, the keyboard hides, and the rendered text is added to the collage as a locked,
 * unclipped item. After that the collage view applies a pass over its items sized to the collage
 * bitmap, redraws, and the text dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ConfirmTextClickListener5 implements OnClickListener  {



	final CollageEditorActivity6 editor;




	ConfirmTextClickListener5(CollageEditorActivity6 c) {

	this.editor= c;
	}





	@Override
	public void onClick(View v) {
		// Only empty text is rejected; text made only of whitespace passes this check.
		if (editor.textEditor.getText().toString().length() == 0) {
			Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Turning off focusability stops the field from taking input again while the text is
			// placed.
			editor.textEditor.setFocusableInTouchMode(false);
			editor.textEditor.setFocusable(false);
			editor.textEditor.clearFocus();
			editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
			editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
			AppUtils.hideKeyboard(editor, editor.textEditor);

			// Free-hand drawing is switched off before the new item is added.
			editor.collageView.setFreHandDrawMode(false);
			final CollageItem textObj = new CollageItem(AppUtils.renderText(editor.textEditor), editor.getResources());
			editor.collageView.addItem(textObj);

			textObj.setClipEnabled(false);
			textObj.setLocked(true);
			// Passes the current collage bitmap's width and height; for example, a 1080x1920
			// bitmap gives {1080, 1920}.
			int[] size = {editor.collageView.getBitmap().getWidth(), editor.collageView.getBitmap().getHeight()};
			editor.collageView.applyToItemsIf(editor ,true, size);
			editor.collageView.invalidate();

			editor.textDialog.dismiss();
		}
	}
}
