/*
 * Handles the no button of the save confirmation dialog built by SaveConfirmClickListener2: it
 * only closes that dialog and saves nothing.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ConfirmNoClickListener2 implements View.OnClickListener {

    private final Dialog dialog;

    final SaveConfirmClickListener2 saveConfirm;

    ConfirmNoClickListener2(SaveConfirmClickListener2 saveConfirm, Dialog dialog) {
        this.saveConfirm = saveConfirm;
        this.dialog = dialog;
    }

    public void onClick(final View v) {
        dialog.dismiss();
    }
}
