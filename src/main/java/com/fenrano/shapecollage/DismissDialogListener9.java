/*
 * On click, dismisses the dialog handed to its constructor and leaves the rest of the editor
 * unchanged.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener9 implements View.OnClickListener {
    final CollageEditorActivity103new owner;
    private final Dialog dialog;

    DismissDialogListener9(CollageEditorActivity103new collageEditActivity, Dialog dialog) {
        this.owner = collageEditActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
