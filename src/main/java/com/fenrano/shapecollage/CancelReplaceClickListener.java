/*
 * Closes the replace dialog passed in when tapped, leaving the collage editor's photos unchanged.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class CancelReplaceClickListener implements View.OnClickListener {
    final CollageEditActivity activity;

 private final Dialog dialog;

    CancelReplaceClickListener(CollageEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
