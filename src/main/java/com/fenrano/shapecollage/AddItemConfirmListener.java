/*
 * Confirm-button handler that adds the item given at construction to the owner's collage view,
 * forces a redraw, then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class AddItemConfirmListener implements View.OnClickListener {
    final CollageEditorActivity8 owner;
    private final Dialog dialog;
    private final Object item;

    AddItemConfirmListener(final CollageEditorActivity8 owner, final Object item, final Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.owner.collageView.addItem(this.item);
        // Without invalidate the added item would not appear until something else redrew the view.
        this.owner.collageView.invalidate();
        this.dialog.dismiss();
    }
}
