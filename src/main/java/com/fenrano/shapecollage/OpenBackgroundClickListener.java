/*
 * Closes the dialog and opens PhotoPickerActivity for a result.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenBackgroundClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;
    private final Dialog dialog;

    OpenBackgroundClickListener(CollageEditorActivity2 activity2, Dialog dlg) {
        this.activity = activity2;
        this.dialog = dlg;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Request code 105 comes back in the activity's result handler and tells this pick apart
        // from other requests, such as the editor's 101.
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
