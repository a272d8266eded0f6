/*
 * Click handler for the Yes button: starts SaveImageTask3 with the parent listener's activity and
 * argument 1, then dismisses the confirmation dialog without waiting for the save.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class SaveYesClickListener implements View.OnClickListener {
    final SaveConfirmClickListener4 parent;
    private final Dialog dialog;

    SaveYesClickListener(SaveConfirmClickListener4 saveConfirmClickListener4, Dialog dialog){
        this.parent = saveConfirmClickListener4;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        new SaveImageTask3(parent.activity, 1).execute(new Void[0]);
        this.dialog.dismiss();
    }
}
