/*
 * Yes-button handler for the save dialog. It starts SavePhotoTask5 on the owner's Heart_Circle
 * with argument 1 and then dismisses the dialog.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class ConfirmSaveListener implements View.OnClickListener {
    final ShowSaveDialogListener owner;
    private final Dialog dialog;

    ConfirmSaveListener(ShowSaveDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // The task is started before the dismiss, so the save begins even while the dialog is
        // still closing.
        new SavePhotoTask5(owner.heartCircle, 1).execute();
        dialog.dismiss();
    }
}
