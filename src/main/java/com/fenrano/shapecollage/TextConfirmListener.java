/*
 * Handles the done button of the text editor. Non-empty text is frozen, rendered to a bitmap and
 * added to the collage as a locked item with clipping turned off, and then the font dialog closes.
 * Empty text only shows a toast.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener implements android.view.View.OnClickListener{
	final CollageEditorActivity activity;
	TextConfirmListener(CollageEditorActivity c) {
		activity=c;
	}

	@Override
	public void onClick(View arg0) {
		// The check is on string length, so text made only of spaces still counts as present.
		if(activity.textEditView.getText().toString().length()>0){
			// Focus is disabled and cleared before rendering, so the field cannot take more input
			// afterwards.
			activity.textEditView.setFocusableInTouchMode(false);
			activity.textEditView.setFocusable(false);
			activity.textEditView.clearFocus();
			activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
			AppUtils.hideKeyboard(activity, activity.textEditView);
			activity.collageView.setFreHandDrawMode(false);
			CollageItem ci = new CollageItem(AppUtils.renderText(activity.textEditView), activity.getResources());
			// The item is added first and then configured, and the flags apply to that same object
			// inside the view.
			activity.collageView.addItem(ci);
			ci.setClipEnabled(false);
			ci.setLocked(true);
			// The collage bitmap's width and height are passed on, so getBitmap() must be non-null
			// at this point.
			int[] canvasDim={activity.collageView.getBitmap().getWidth(),activity.collageView.getBitmap().getHeight()};
			activity.collageView.applyToItemsIf(activity, true, canvasDim);
			activity.collageView.invalidate();
			// The font dialog closes last, after the collage has been redrawn.
			activity.fontDialog.dismiss();
		}else{
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
	}
}
