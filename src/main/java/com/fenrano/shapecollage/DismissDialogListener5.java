/*
 * No-button handler for the save dialog built by ShowSaveDialogListener. It only dismisses that
 * dialog and leaves the task and screen state unchanged.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener5 implements View.OnClickListener {
    final ShowSaveDialogListener owner;
    private final Dialog dialog;

    DismissDialogListener5(ShowSaveDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
