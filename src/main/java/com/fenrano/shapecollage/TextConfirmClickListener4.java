/*
 * Commits the typed text as a collage item. Empty text only shows a toast. Otherwise the edit
 * field is locked, done is shown as pressed, the text is rendered into a locked CollageItem and
 * added to collageView, and the text dialog closes.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener4 implements
        View.OnClickListener {


    final CollageEditorActivity104new editor;

    TextConfirmClickListener4(CollageEditorActivity104new editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Any nonempty string passes this check, including one made only of spaces.
        if (editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            editor.textEditView.setFocusableInTouchMode(false);

            editor.textEditView.setFocusable(false);
            editor.textEditView.clearFocus();
            editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            AppUtils.hideKeyboard(editor, editor.textEditView);
            editor.collageView.setFreHandDrawMode(false);
            CollageItem textItem = new CollageItem(AppUtils.renderText(editor.textEditView), editor.getResources());
            editor.collageView.addItem(textItem);
            textItem.setClipEnabled(false);
            textItem.setLocked(true);
            // The canvas bitmap's size is packed as {width, height} and passed along with the
            // editor to applyToItemsIf, after which the view is redrawn.
            int[] vwr = new int[]
                    {editor.collageView.getBitmap().getWidth(),
                            editor.collageView.getBitmap().getHeight()};


            editor.collageView
                    .applyToItemsIf(editor, true, vwr);
            editor.collageView.invalidate();

            // The dialog is dismissed only on this nonempty path, so an empty entry leaves it open
            // for another try.
            editor.textDialog.dismiss();
        }
    }
}
