/*
 * Click handler that closes the dialog it was built with; the owner field is held but not used
 * when the click arrives.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final CollageEditorActivity8 owner;
    private final Dialog dialog;

    DismissDialogListener3(final CollageEditorActivity8 owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
