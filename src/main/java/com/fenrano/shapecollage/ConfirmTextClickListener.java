/*
 * Confirms typed text: empty input gets a toast and nothing else, otherwise the text field is
 * locked, rendered to an image and added as a locked, unclipped collage item before the font
 * dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener implements View.OnClickListener {

    final CollageEditActivity editor;

    ConfirmTextClickListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    public void onClick(View v) {

        // Only an empty string is rejected; text made only of spaces has a nonzero length and
        // passes.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            // The field stops accepting focus and drops its current focus, so further taps do not
            // start editing again.
            editor.textEditor.setFocusableInTouchMode(false);
            editor.textEditor.setFocusable(false);
            editor.textEditor.clearFocus();

            editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            // Only the done button is shown in its pressed color; every other toolbar button gets
            // the normal selector.
            editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            AppUtils.hideKeyboard(editor, editor.textEditor);

            // Freehand drawing is switched off before the text item is added.
            editor.collageView.setFreHandDrawMode(false);
            CollageItem imageObject = new CollageItem(AppUtils.renderText(editor.textEditor), editor.getResources());
            editor.collageView.addItem(imageObject);
            imageObject.setClipEnabled(false);
            imageObject.setLocked(true);
            // The collage bitmap's width and height are passed with the editor and true to
            // applyToItemsIf.
            final int[] bitmapSize = {editor.collageView.getBitmap().getWidth(), editor.collageView.getBitmap().getHeight()};
            editor.collageView.applyToItemsIf(editor, true, bitmapSize);
            editor.collageView.invalidate();

            editor.fontDialog.dismiss();
        }
    }
}
