/*
 * Click handler that closes the dialog given at construction when its view is tapped; the click
 * does nothing else with the stored activity.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener4 implements View.OnClickListener {
    final TriangleActivity activity;
    private final Dialog dialog;

    DismissDialogClickListener4(TriangleActivity triangleActivity, Dialog dialog){
        this.activity = triangleActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dialog.dismiss();
    }
}
