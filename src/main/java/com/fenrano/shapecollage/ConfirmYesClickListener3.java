/*
 * Yes button of the save confirmation: starts SavePhotoTask8 for the owner's activity with
 * argument 1, then closes the dialog.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class ConfirmYesClickListener3 implements View.OnClickListener {
    final ConfirmSaveDialogClickListener owner;
    private final Dialog dialog;

    ConfirmYesClickListener3(ConfirmSaveDialogClickListener a, Dialog dialog2) {
        owner = a;
        dialog = dialog2;
    }

    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        new SavePhotoTask8(owner.cross, 1).execute(new Void[0]);
        dialog.dismiss();
    }
}
