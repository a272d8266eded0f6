/*
 * Closes the dialog it was built with when clicked; nothing else in the owner is touched.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener3 implements View.OnClickListener {
    final CollageEditorActivity103new owner;
    private final Dialog dialog;

    CancelDialogListener3(CollageEditorActivity103new collageEditActivity, Dialog dialog) {
        this.owner = collageEditActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
