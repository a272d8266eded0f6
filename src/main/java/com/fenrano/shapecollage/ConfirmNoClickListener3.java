/*
 * No button of the save confirmation dialog built by ConfirmSaveDialogClickListener; it only
 * closes the dialog and leaves the collage unsaved.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmNoClickListener3 implements View.OnClickListener {
    final ConfirmSaveDialogClickListener owner;
    private final Dialog dialog;

    ConfirmNoClickListener3(ConfirmSaveDialogClickListener a, Dialog dialog2) {
        owner = a;
        dialog = dialog2;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
