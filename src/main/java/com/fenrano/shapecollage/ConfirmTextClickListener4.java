/*
 * Confirms the typed text. Empty input is rejected with a toast. Otherwise the edit field is
 * locked, the toolbar is reset so only done looks pressed, the keyboard is hidden and freehand
 * drawing is turned off. The field is then rendered into a new item on the collage view, and the
 * view is redrawn before the font dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

 class ConfirmTextClickListener4 implements View.OnClickListener {

 final CollageEditorActivity5 activity;


     ConfirmTextClickListener4(CollageEditorActivity5 p) {this.activity=p;}

    public void onClick(View view) {
        // Empty text returns before any state changes, which leaves the dialog open for more
        // typing.
        if (activity.fontEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the field non-focusable stops further editing once the text is committed.
        activity.fontEditText.setFocusableInTouchMode(false);
        activity.fontEditText.setFocusable(false);
        activity.fontEditText.clearFocus();
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        AppUtils.hideKeyboard(activity, activity.fontEditText);
        activity.collageView.setFreHandDrawMode(false);


        // The item is added first and only then marked as unclippable and locked; applyToItemsIf
        // then receives the width and height of the collage bitmap.
        CollageItem clipArtItem = new CollageItem(AppUtils.renderText(activity.fontEditText), activity.getResources());
        activity.collageView.addItem(clipArtItem);
        clipArtItem.setClipEnabled(false);
        clipArtItem.setLocked(true);
        int[] dimensions = new int[]{activity.collageView.getBitmap().getWidth(), activity.collageView.getBitmap().getHeight()};
        activity.collageView.applyToItemsIf(activity, true, dimensions);
        activity.collageView.invalidate();
        activity.fontDialog.dismiss();
    }
}
