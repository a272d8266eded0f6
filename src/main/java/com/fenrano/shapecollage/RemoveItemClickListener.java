/*
 * Removes the given item from the collage view, redraws the view so the item disappears, then
 * dismisses the dialog that offered the action.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;
    private final Object item;
    private final Dialog dialog;

    RemoveItemClickListener(CollageEditorActivity2 activity2, Object item, Dialog dlg) {
        this.activity = activity2;
        this.item = item;
        this.dialog = dlg;
    }

    public void onClick(View v) {
        this.activity.collageView.removeItem(this.item);
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
