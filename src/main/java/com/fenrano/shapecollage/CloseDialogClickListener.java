/*
 * Click handler that dismisses the dialog given at construction, whatever view was clicked.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {

    CloseDialogClickListener(CollageEditorActivity activity, Dialog dialog) {
        editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    final CollageEditorActivity editor;
    private final Dialog dialog;
}
