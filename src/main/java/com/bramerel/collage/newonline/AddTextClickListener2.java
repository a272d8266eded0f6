/*
 * Turns the text typed in the text dialog of CollageFrameCreate into a new collage item. If the
 * field is empty, the listener only shows a toast and the dialog stays open. Otherwise it takes
 * the field out of focus, resets the toolbar button backgrounds, hides the keyboard and switches
 * off free-hand drawing. It then adds the rendered text to customFrameView, deselects and locks
 * it, and calls applyToItemsIf with the view bitmap's width and height. Last, it redraws and
 * closes the dialog.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.Toast;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.R;

class AddTextClickListener2 implements View.OnClickListener {

    final CollageFrameCreate frame;

    AddTextClickListener2(CollageFrameCreate frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length string is rejected, so a field holding three spaces has length 3 and
        // is accepted.
        if (frame.textEditView.getText().toString().length() == 0) {
            Toast.makeText(frame, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The field is made non-focusable before clearFocus so that the typed text is no
            // longer being edited while it is rendered.
            frame.textEditView.setFocusableInTouchMode(false);
            frame.textEditView.setFocusable(false);
            frame.textEditView.clearFocus();
            frame.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            frame.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            frame.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            frame.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            frame.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            frame.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Every tool button gets the plain selector; the done button alone gets the pressed
            // color, marking it as the last action.
            frame.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            AppUtils.hideKeyboard(frame, frame.textEditView);
            frame.customFrameView.setFreHandDrawMode(false);
            // The typed text is rendered to a bitmap and added to the frame as a new item
            CollageItem item = new CollageItem(AppUtils.renderText(frame.textEditView), frame
                .getResources());
            frame.customFrameView.addItem(item);
            item.setSelected(false);
            item.setLocked(true);
            // getBitmap() must already be non-null here, because both dimensions are read from it
            // to build the size array passed below.
            int width = frame.customFrameView.getBitmap().getWidth();
            int height = frame.customFrameView.getBitmap().getHeight();
            int[] size = {width, height};
            frame.customFrameView.applyToItemsIf(frame, true, size);
            frame.customFrameView.invalidate();
            // The dialog is closed only after the item is added and the view redrawn, so the text
            // field is still available while it is rendered.
            frame.textDialog.dismiss();
        }
    }
}
