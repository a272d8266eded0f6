/*
 * Click handler that only closes the dialog given to its constructor and leaves the editor state
 * unchanged.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener6 implements View.OnClickListener {
    final CollageEditorActivity105new owner;
    private final Dialog dialog;

    DismissClickListener6(CollageEditorActivity105new owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
