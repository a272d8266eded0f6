/*
 * Turns the typed text into a fixed item on the collage when the user confirms. It refuses an
 * empty field, ends editing and marks the done button as the pressed toolbar button. It then
 * renders the text field into a new collage item, redraws the collage and closes the font dialog.
 * All the state it reads and changes lives on the shared editor activity.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener3 implements View.OnClickListener {

    final CollageEditorActivity2 editor;

    ApplyTextClickListener3(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused, so text made only of spaces passes and is
        // rendered.
        if (editor.textEditor.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is turned off before rendering so the field stops taking input while its picture
        // is taken.
        editor.textEditor.setFocusableInTouchMode(false);
        editor.textEditor.setFocusable(false);
        editor.textEditor.clearFocus();
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        AppUtils.hideKeyboard(editor, editor.textEditor);
        editor.collageView.setFreHandDrawMode(false);
        CollageItem item = new CollageItem(AppUtils.renderText(editor.textEditor), editor.getResources());
        editor.collageView.addItem(item);
        item.setClipEnabled(false);
        item.setLocked(true);
        // The canvas bitmap's width goes in slot 0 and its height in slot 1 of the two-slot array.
        int data[] = new int[2];
        data[0] = editor.collageView.getBitmap().getWidth();
        data[1] = editor.collageView.getBitmap().getHeight();
        editor.collageView.applyToItemsIf(editor, true, data);
        editor.collageView.invalidate();
        // The dialog is dismissed last, after the item has been added and the collage redrawn.
        editor.fontDialog.dismiss();
    }
}
