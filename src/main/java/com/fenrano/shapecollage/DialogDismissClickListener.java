/*
 * Click handler for the No button built by SaveConfirmClickListener4; it dismisses that
 * confirmation dialog and nothing is saved.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final SaveConfirmClickListener4 parent;
    private final Dialog dialog;

    DialogDismissClickListener(SaveConfirmClickListener4 saveConfirmClickListener4, Dialog dialog){
        this.parent = saveConfirmClickListener4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
