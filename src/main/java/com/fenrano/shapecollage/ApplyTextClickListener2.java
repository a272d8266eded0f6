/*
 * Commits the typed text to the collage. An empty editor only raises a "Please Add Text" toast.
 * Otherwise the editor gives up focus, the done button is marked pressed, the keyboard is hidden
 * and freehand drawing is switched off. The editor's rendered text then becomes a new locked,
 * unclipped CollageItem on collageView, and the text dialog is dismissed.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener2 implements View.OnClickListener {
    final PhotoCollageActivity owner;

    ApplyTextClickListener2(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }
    @Override
    public void onClick(View view)
    {
        // An empty string takes the toast path only; dismiss is reached only in the else branch,
        // so the dialog stays open for more typing.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {

            // Both focus flags are turned off before clearFocus, so the editor cannot take focus
            // back from a touch once the text has been applied.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            AppUtils.hideKeyboard(owner, owner.textEditor);
            owner.collageView.setFreHandDrawMode(false);

            // The item wraps the bitmap AppUtils.renderText makes from the editor. It is added to
            // collageView first, and its clip and lock flags are then set on the same object.
            CollageItem textItem = new CollageItem(AppUtils.renderText(owner.textEditor), owner.getResources());
            owner.collageView.addItem(textItem);
            textItem.setClipEnabled(false);
            textItem.setLocked(true);
            // Index 0 holds the width and index 1 the height of collageView's current bitmap; for
            // a 1080 by 1080 canvas the array is {1080, 1080}. It is passed to applyToItemsIf with
            // owner and true.
            int[] result_bitmap = new int[2];
            result_bitmap[0] = owner.collageView.getBitmap().getWidth();
            result_bitmap[1] = owner.collageView.getBitmap().getHeight();
            owner.collageView.applyToItemsIf(owner, true, result_bitmap);
            // Requests a redraw so the new text item appears on the canvas.
            owner.collageView.invalidate();

            owner.textDialog.dismiss();
        }
    }
}
