/*
 * Click handler that closes the dialog passed to its constructor, whatever view was clicked;
 * nothing in the editor changes.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener5 implements View.OnClickListener {

    DismissDialogClickListener5(CollageEditorActivity activity, Dialog dialog) {
        editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    final CollageEditorActivity editor;
    private final Dialog dialog;
}
