/*
 * Delete confirmation handler that drops the given item from the collage view, redraws it, then
 * closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the item from the frame and closes the dialog.
 */
class ConfirmItemClickListener implements View.OnClickListener {

    final CollageEditActivity activity;
 private final Object item;
 private final Dialog dialog;

    ConfirmItemClickListener(CollageEditActivity activity, Object item, Dialog dialog) {
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.collageView.removeItem(item);
        // Invalidating after the removal makes the view redraw without the item; without it the
        // item stays drawn until something else triggers a redraw.
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
