/*
 * Dismisses the dialog passed in at construction whenever a click arrives, whichever view was
 * clicked.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements android.view.View.OnClickListener {

    final CollageEditorActivity3 editor;

    private final Dialog dialog;

    CancelDialogListener2(CollageEditorActivity3 collageeditoractivity, Dialog dialog1) {
        super();

        editor = collageeditoractivity;

        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
