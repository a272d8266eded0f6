/*
 * Turns the typed caption into an image sticker when the done button is pressed. An empty caption
 * only shows a toast and leaves the dialog open. Otherwise the field loses focus, the done button
 * is shown pressed while the other toolbar buttons return to their selector, and the keyboard is
 * hidden. The field's view is then captured as a bitmap and added to the sticker view before the
 * font dialog closes.
 */
package com.fenrano.shapecollage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

//Confirm Text Click Listener
class ConfirmTextClickListener2 implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    ConfirmTextClickListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        // Checked first so a blank caption never becomes a sticker.
        if (activity.captionInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped before the capture below, so the image is taken from the unfocused
            // field.
            activity.captionInput.setFocusableInTouchMode(false);
            activity.captionInput.setFocusable(false);
            activity.captionInput.clearFocus();
            activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity11.hideKeyboard(activity, activity.captionInput);

            // Passing the resources lets the drawable match the captured bitmap to the screen
            // density.
            BitmapDrawable textDrawable = new BitmapDrawable(activity.getResources(), CollageEditorActivity11.captureView(activity.captionInput));
            activity.stickerView.addSticker(new DrawableItem(textDrawable));
            activity.fontDialog.dismiss();
        }
    }
}
