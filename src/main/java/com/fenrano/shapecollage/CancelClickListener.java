/*
 * Closes the given dialog on click and leaves the editor and the collage untouched.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Dialog dialog;

    CancelClickListener(CollageEditorActivity7 activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
