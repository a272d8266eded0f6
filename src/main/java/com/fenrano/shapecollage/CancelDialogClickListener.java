/*
 * Dismisses the dialog it was built with when the clicked view is pressed, and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;
    private final Dialog dialog;

    CancelDialogClickListener(CollageEditorActivity2 activity2, Dialog dlg) {
        this.activity = activity2;
        this.dialog = dlg;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
