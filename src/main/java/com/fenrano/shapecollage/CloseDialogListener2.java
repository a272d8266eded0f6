/*
 * Click handler that only dismisses the dialog passed in; the owner reference is kept but plays no
 * part in the click.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final CollageEditorActivity8 owner;

    CloseDialogListener2(final CollageEditorActivity8 owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
