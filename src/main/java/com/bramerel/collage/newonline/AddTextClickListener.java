/*
 * Turns the text typed in the owner's text editor into a collage item on frameView. Empty text
 * only shows a toast. Otherwise the editor is frozen and the toolbar shows done as pressed. The
 * keyboard closes, and the text is rendered into an item that is added, unclipped and locked. Then
 * the font dialog is dismissed.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.Toast;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.R;

class AddTextClickListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	AddTextClickListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
        // Length zero means there is nothing to render, so the method stops after the toast and
        // the font dialog stays open.
        if (owner.textEditView.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Turning off focus stops further typing into the editor while its text is rendered.
            owner.textEditView.setFocusableInTouchMode(false);
            owner.textEditView.setFocusable(false);
            owner.textEditView.clearFocus();
            this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            AppUtils.hideKeyboard(this.owner, this.owner.textEditView);
            this.owner.frameView.setFreHandDrawMode(false);
            CollageItem cItem = new CollageItem(AppUtils.renderText(this.owner.textEditView), this.owner.getResources());
            this.owner.frameView.addItem(cItem);
            // Clip and lock flags are set after addItem, on the same object frameView now holds.
            cItem.setClipEnabled(false);
            cItem.setLocked(true);
            // The frame bitmap's width and height, e.g. {1080, 1080}, are passed to
            // applyToItemsIf, so getBitmap must be non-null here.
            int[] coordinates = new int[]{this.owner.frameView.getBitmap().getWidth(), this.owner.frameView.getBitmap().getHeight()};
            this.owner.frameView.applyToItemsIf(this.owner, true, coordinates);
            this.owner.frameView.invalidate();
            this.owner.fontDialog.dismiss();
        }
	}
}
