/*
 * Turns the text typed in the editor's text dialog into a locked, unclipped collage item. It reads
 * and changes shared fields of CollageEditorActivity4: the text field, the seven toolbar buttons,
 * the collage view and the dialog itself.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

/**
 * "Done" button. Asks for text when the field is empty, otherwise adds the
 * typed text to the collage as a new item and closes the text dialog.
 */
class ApplyTextClickListener5 implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    ApplyTextClickListener5(CollageEditorActivity4 c) {
        editor = c;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected, so text made of spaces passes and is rendered. The
        // early return leaves the dialog open and adds nothing to the canvas.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The field stops taking touch focus before the text is rendered and the dialog closed.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        // Every toolbar button gets the normal selector, and Done alone gets the pressed colour.
        editor.keyboardButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton
                .setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton
                .setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        AppUtils.hideKeyboard(
                editor, editor.textEditor);
        // Free-hand drawing is switched off before the new item is added.
        editor.collageView.setFreHandDrawMode(false);
        // The item's bitmap is built by AppUtils.renderText from the text field as it stands at
        // this moment.
        CollageItem textItem = new CollageItem(
                AppUtils.renderText(editor.textEditor), editor.getResources());
        editor.collageView.addItem(textItem);
        textItem.setClipEnabled(false);
        textItem.setLocked(true);
        // The canvas bitmap's width and height go to applyToItemsIf as a two-element array, so
        // getBitmap must not return null here.
        int[] size = {editor.collageView.getBitmap().getWidth(),
                editor.collageView.getBitmap().getHeight()};
        editor.collageView.applyToItemsIf(
                editor, true, size);
        // The collage is redrawn before the dialog is dismissed.
        editor.collageView.invalidate();
        editor.textDialog.dismiss();
    }
}
