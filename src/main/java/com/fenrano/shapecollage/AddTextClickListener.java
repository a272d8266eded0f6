/*
 * Commits the text typed in the editor's preview as a new locked item on the frame view when the
 * done button is clicked. Empty text only shows a toast. Otherwise the preview loses focus, the
 * toolbar highlights the done button, the keyboard is hidden and free-hand drawing is turned off.
 * The rendered text is then added, applyToItemsIf runs with the frame bitmap's size, and the text
 * dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final CollageEditorActivity3 textEditor;

    public void onClick(final View view) {
        // Empty text stops here, so no blank item is added and the dialog stays open.
        if (this.textEditor.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.textEditor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.textEditor.textPreview.setFocusableInTouchMode(false);
        this.textEditor.textPreview.setFocusable(false);
        this.textEditor.textPreview.clearFocus();
        this.textEditor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.textEditor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        AppUtils.hideKeyboard(this.textEditor, this.textEditor.textPreview);
        this.textEditor.frameView.setFreHandDrawMode(false);
        // The item is built from the rendered preview before it is added, and its clip and lock
        // flags are set only after adding.
        final CollageItem textTemplate = new CollageItem(AppUtils.renderText(this.textEditor.textPreview), this.textEditor.getResources());
        this.textEditor.frameView.addItem(textTemplate);
        textTemplate.setClipEnabled(false);
        textTemplate.setLocked(true);
        // The array holds width first, then height, for example {1080, 1080}; getBitmap is called
        // twice here, so it must be non-null.
        final int[] array = { this.textEditor.frameView.getBitmap().getWidth(), this.textEditor.frameView.getBitmap().getHeight() };
        this.textEditor.frameView.applyToItemsIf(this.textEditor, true, array);
        this.textEditor.frameView.invalidate();
        this.textEditor.textDialog.dismiss();
    }

    AddTextClickListener(final CollageEditorActivity3 textEditor) {
        this.textEditor = textEditor;
    }
}
