/*
 * Confirm button for a removal dialog: removes the item identified by the stored tag from the
 * collage, redraws, then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {

    ConfirmDialogClickListener(CollageEditorActivity activity, Object obj, Dialog dialog) {
        editor = activity;
        tag = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // invalidate() is needed so the removed item is gone on the next draw.
        editor.collageView.removeItem(tag);
        editor.collageView.invalidate();
        dialog.dismiss();
    }

    final CollageEditorActivity editor;
    private final Object tag;
    private final Dialog dialog;
}
