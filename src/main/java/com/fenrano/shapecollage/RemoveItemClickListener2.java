/*
 * Click handler that removes its item from the owner's customFrameView and redraws the view. It
 * then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener2 implements View.OnClickListener {
    private final Object item;
    final CollageEditorActivity105new owner;
    private final Dialog dialog;

    RemoveItemClickListener2(CollageEditorActivity105new owner, Object item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.customFrameView.removeItem(this.item);
        owner.customFrameView.invalidate();
        this.dialog.dismiss();
    }
}
