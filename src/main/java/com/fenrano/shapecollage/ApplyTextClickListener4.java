/*
 * Commits the typed text to the collage. After checking that the field is not empty, it ends
 * editing, marks the done button as active and hides the keyboard. It then turns the text field
 * into a rendered image, adds that image to the collage view as a new unclipped, locked item,
 * calls applyToItemsIf with the collage bitmap's size, redraws and closes the font dialog.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener4 implements View.OnClickListener {
    final CollageEditorActivity5new textEditor;

    ApplyTextClickListener4(CollageEditorActivity5new textEditor2) {
        this.textEditor = textEditor2;
    }

    public void onClick(View v) {
        // Empty text shows a short toast and returns before any state changes, so the dialog stays
        // open and the field stays editable.
        if (this.textEditor.textField.getText().toString().length() == 0) {
            Toast.makeText(this.textEditor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is switched off and cleared so the field cannot be edited again before it is
        // rendered.
        this.textEditor.textField.setFocusableInTouchMode(false);
        this.textEditor.textField.setFocusable(false);
        this.textEditor.textField.clearFocus();
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textField);
        // Free-hand drawing is switched off before the text item is added.
        this.textEditor.collageView.setFreHandDrawMode(false);
        CollageItem item = new CollageItem(AppUtils.renderText(this.textEditor.textField), this.textEditor.getResources());
        this.textEditor.collageView.addItem(item);
        item.setClipEnabled(false);
        item.setLocked(true);
        // The pair holds width then height of the collage view's current bitmap, and is passed
        // with true to applyToItemsIf.
        int[] collageViewSize = new int[2];
        collageViewSize[0] = this.textEditor.collageView.getBitmap().getWidth();
        collageViewSize[1] = this.textEditor.collageView.getBitmap().getHeight();
        this.textEditor.collageView.applyToItemsIf(this.textEditor, true, collageViewSize);
        this.textEditor.collageView.invalidate();
        this.textEditor.fontDialog.dismiss();
    }
}
