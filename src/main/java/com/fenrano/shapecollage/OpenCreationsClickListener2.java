/*
 * Click handler that closes its dialog and starts PhotoPickerActivity for a result with request
 * code 105, so the result returns to the activity's onActivityResult under that code.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;

    OpenCreationsClickListener2(CollageEditorActivity4 p, Dialog dialog) {
        activity = p;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent openCreationsIntent = new Intent(activity, PhotoPickerActivity.class);
        activity.startActivityForResult(openCreationsIntent, 105);
    }
}
