/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final CollageEditorActivity105new owner;
    private final Dialog dialog;

    CancelClickListener3(CollageEditorActivity105new owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
