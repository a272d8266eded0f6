/*
 * Click handler that only dismisses the dialog passed to its constructor, whichever view in that
 * dialog it is attached to.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final CollageEditActivity activity;

 private final Dialog dialog;

    DismissDialogClickListener2(CollageEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
