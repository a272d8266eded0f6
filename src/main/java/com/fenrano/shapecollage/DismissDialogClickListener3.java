/*
 * Click handler that only closes the dialog it was built with; the stored Star_Message_Cross is
 * never read.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {
    final Star_Message_Cross cross;
    private final Dialog dialog;

    DismissDialogClickListener3(Star_Message_Cross a, Dialog d2) {
        cross = a;
        dialog = d2;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
