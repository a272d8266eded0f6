/*
 * Click handler that closes the dialog it was built with whenever the attached view is tapped, and
 * does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener6 implements View.OnClickListener {
    final OctaActivity activity;
    private final Dialog dialog;

    DismissDialogListener6(OctaActivity octaActivity, Dialog dialog) {
        this.activity = octaActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
