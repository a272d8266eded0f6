/*
 * Finishes text entry by turning the text field into an image sticker on the collage and closing
 * the text dialog. The field is captured as a bitmap, including the font, colours, shadow and
 * alignment set by the other toolbar listeners. The sticker added is therefore a picture of the
 * text, not editable text.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextAddDoneListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    TextAddDoneListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onClick(View v) {

        String strText = editor.textEditor.getText().toString();

        // Only a zero-length string is rejected: a toast appears and the dialog stays open. Text
        // made only of spaces passes this check and is captured.
        if(strText.length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is switched off and cleared, and the keyboard hidden, before captureView runs,
            // so the snapshot is taken of an unfocused field.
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
            CollageEditorActivity10.hideKeyboard(editor, editor.textEditor);
            Bitmap bitmap = CollageEditorActivity10.captureView(editor.textEditor);
            // Passing the resources lets the drawable use the screen density when it is sized.
            BitmapDrawable bd = new BitmapDrawable(editor.getResources(), bitmap);
            DrawableItem textSticker = new DrawableItem(bd);
            editor.stickerView.addSticker(textSticker);
            // The dialog is dismissed only after the sticker is added, so the field still exists
            // during capture.
            editor.textDialog.dismiss();
        }
    }
}
