/*
 * Turns the text typed in the add-text dialog into a locked, unclipped collage item on the
 * activity's canvas, or shows a toast when the editor is empty. On confirm it ends editing, marks
 * the done button as pressed, hides the keyboard, leaves freehand mode, adds the rendered text,
 * passes the canvas bitmap size to the items and closes the dialog.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextConfirmClickListener implements View.OnClickListener {

	final ShapeCollageActivity activity;

	AddTextConfirmClickListener(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// An empty editor stops here, so no blank item is added and the dialog stays open for more
		// typing.
		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);

			activity.textEditor.clearFocus();

			activity.keyboardIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.fontsIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.colorsIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.bgColorIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.shadowColorIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.alignIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.doneIcon
					.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			AppUtils.hideKeyboard(activity, activity.textEditor);

			activity.view.setFreHandDrawMode(false);
			// The bitmap is rendered from the editor itself, so the editor must still hold the
			// text at this point.
			CollageItem photoItem = new CollageItem(AppUtils
					.renderText(activity.textEditor),
					activity.getResources());
			activity.view.addItem(photoItem);
			photoItem.setClipEnabled(false);

			photoItem.setLocked(true);

			int getWindowSize[] = { activity.view.getBitmap().getWidth(),
					activity.view.getBitmap().getHeight() };

			activity.view.applyToItemsIf(activity, true, (int[]) getWindowSize);
			activity.view.invalidate();
			activity.textDialog.dismiss();
		}
	}

}
