/*
 * Handles a click in an item dialog by taking the given item out of the collage, redrawing the
 * view and closing the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyObjectClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Object item;
    private final Dialog dialog;

    ApplyObjectClickListener(CollageEditorActivity7 activity, Object item, Dialog dialog) {
        this.editor = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        editor.collageView.removeItem(item);
        // Without this redraw request the removed item would stay on screen until something else
        // repaints the view.
        editor.collageView.invalidate();
        dialog.dismiss();
    }
}
