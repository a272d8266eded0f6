/*
 * Finishes text entry. If the field has text, it renders the text field into a bitmap, adds that
 * bitmap as a DrawableItem sticker on the activity's sticker view and closes the text dialog.
 */
package com.fenrano.shapecollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener{
    final CardEditorActivity2 activity;

    TextDoneClickListener(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Empty text shows a toast and returns early, leaving the dialog open and adding nothing.
        if(activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before the capture below, so the bitmap is
        // taken of the view in its unfocused state.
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
        CardEditorActivity2.hideKeyboard(activity, activity.textEditView);
        // The sticker is a snapshot, so later edits to the text field do not change it.
        BitmapDrawable d = new BitmapDrawable(activity.getResources(), CardEditorActivity2.captureView(activity.textEditView));
        activity.stickerView.addSticker(new DrawableItem(d));
        // The dialog is dismissed last, after the sticker has been added.
        activity.textDialog.dismiss();
    }
}
