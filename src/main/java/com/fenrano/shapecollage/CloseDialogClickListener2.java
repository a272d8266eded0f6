/*
 * Click handler that dismisses the dialog given at construction and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;

    CloseDialogClickListener2(CollageEditorActivity4 p, Dialog dialog) {
        activity = p;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
