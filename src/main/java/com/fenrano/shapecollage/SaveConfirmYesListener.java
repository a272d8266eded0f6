/*
 * Yes-button handler of the save confirmation. It starts a SavePhotoTask9 for the activity,
 * reached through the owning listener, and then dismisses the dialog.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

/** Save confirm yes listener - start save task. */
class SaveConfirmYesListener implements View.OnClickListener {
    final SaveConfirmClickListener3 owner;
    private final Dialog saveDialog;

    SaveConfirmYesListener(SaveConfirmClickListener3 saveConfirmClickListener3, Dialog dialog) {
        this.owner = saveConfirmClickListener3;
        this.saveDialog = dialog;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        // execute is called before dismiss, so the task is already queued, with an empty Void
        // argument array, when the dialog closes.
        new SavePhotoTask9(this.owner.sticker, 1).execute(new Void[0]);
        this.saveDialog.dismiss();
    }
}
