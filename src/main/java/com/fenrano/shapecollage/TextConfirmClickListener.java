/*
 * Commits the typed text as a new collage item: with empty input it only shows a toast; otherwise
 * it stops the text field taking focus, highlights the confirm button, hides the keyboard, turns
 * off freehand drawing, adds an item built from the rendered text, applies the bitmap size to the
 * view's items, redraws and closes the text dialog.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
  final CollageEditorActivity7 owner;

  TextConfirmClickListener(CollageEditorActivity7 owner) {
    this.owner = owner;
  }

  public void onClick(View view) {
        // Only a zero-length string is refused; text made of spaces passes and is rendered.
        if (owner.textInput.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // With both focus flags off, later taps on the field no longer put the cursor back
            // into it.
            owner.textInput.setFocusableInTouchMode(false);
            owner.textInput.setFocusable(false);
            owner.textInput.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.textureButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.confirmButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            AppUtils.hideKeyboard(owner, owner.textInput);

            owner.collageView.setFreHandDrawMode(false);

            CollageItem drawItem = new CollageItem(AppUtils.renderText(owner.textInput), owner.getResources());
            owner.collageView.addItem(drawItem);
            drawItem.setClipEnabled(false);
            drawItem.setLocked(true);

            // Place the new item within the full bitmap area
    	    int[] props = new int[]{ owner.collageView.getBitmap().getWidth(), owner.collageView.getBitmap().getHeight() };
    	    owner.collageView.applyToItemsIf(owner, true, props);
            owner.collageView.invalidate();

            // The dialog closes last, after the item has been added and the view invalidated.
            owner.textDialog.dismiss();
        }
    }
}
