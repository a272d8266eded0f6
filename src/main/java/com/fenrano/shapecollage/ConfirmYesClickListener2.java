/*
 * Handles the yes button of the save confirmation dialog: it starts a SavePhotoTask7 for the
 * owning OctaActivity with mode 1, then closes the dialog while the task runs asynchronously.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class ConfirmYesClickListener2 implements View.OnClickListener {

    final SaveConfirmClickListener2 saveConfirm;

    private final Dialog dialog;

    ConfirmYesClickListener2(SaveConfirmClickListener2 saveConfirm, Dialog dialog) {
        this.saveConfirm = saveConfirm;
        this.dialog = dialog;
    }

    @SuppressLint("InlinedApi")
    public void onClick(final View v) {
        new SavePhotoTask7(saveConfirm.activity, 1).execute();
        dialog.dismiss();
    }
}
