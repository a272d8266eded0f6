/*
 * Closes the dialog handed to its constructor on every click, no matter which view fired it.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener8 implements android.view.View.OnClickListener {

   final CollageEditorActivity3 editor;

    private final Dialog dialog;

    DismissDialogListener8(CollageEditorActivity3 collageeditoractivity, Dialog dialog1) {

        super();

        editor = collageeditoractivity;

        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
