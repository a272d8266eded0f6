/*
 * Turns the typed text into a locked sticker on the collage canvas, or shows a toast if the editor
 * is empty. On success it drops editor focus, highlights the done icon, hides the keyboard and
 * leaves free-hand mode. It then renders the editor through AppUtils.renderText into a CollageItem
 * added to customFrameView. Finally it calls applyToItemsIf with the canvas bitmap size, redraws,
 * and dismisses fontDialog.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener6
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    ApplyTextClickListener6(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The check is on the raw string length, so text made only of spaces counts as non-empty
        // and becomes a sticker.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Both focusable flags are cleared along with the focus, so touching the editor cannot
            // focus it again until something sets them back.
            this.activity.textEditor.setFocusableInTouchMode(false);
            this.activity.textEditor.setFocusable(false);
            this.activity.textEditor.clearFocus();
            this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            AppUtils.hideKeyboard(this.activity, this.activity.textEditor);
            this.activity.customFrameView.setFreHandDrawMode(false);
            CollageItem sticker = new CollageItem(AppUtils.renderText(this.activity.textEditor), this.activity.getResources());
            this.activity.customFrameView.addItem(sticker);
            // Clip and lock flags are set after addItem, on the same object the canvas now holds.
            sticker.setClipEnabled(false);
            sticker.setLocked(true);
            // The array is {width, height} of the canvas's current bitmap; for example, a 1080 by
            // 1080 bitmap gives {1080, 1080}, which is passed with the activity and true.
            int[] size = new int[]{this.activity.customFrameView.getBitmap().getWidth(), this.activity.customFrameView.getBitmap().getHeight()};
            this.activity.customFrameView.applyToItemsIf(this.activity, true, size);
            this.activity.customFrameView.invalidate();
            this.activity.fontDialog.dismiss();
        }
    }
}
