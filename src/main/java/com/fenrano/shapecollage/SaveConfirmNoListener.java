/*
 * No-button handler of the save confirmation. It dismisses that dialog and starts nothing; the
 * owning listener is kept but not read by this click.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

/** Save confirm no listener - dismiss dialog. */
class SaveConfirmNoListener implements View.OnClickListener {
    final SaveConfirmClickListener3 owner;
    private final Dialog saveDialog;

    SaveConfirmNoListener(SaveConfirmClickListener3 saveConfirmClickListener3, Dialog dialog) {
        this.owner = saveConfirmClickListener3;
        this.saveDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.saveDialog.dismiss();
    }
}
