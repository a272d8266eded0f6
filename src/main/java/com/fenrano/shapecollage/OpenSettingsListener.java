/*
 * Closes the dialog, then starts PhotoPickerActivity for a result; the owner's onActivityResult
 * sees request code 105 for its reply.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
    final CollageEditorActivity103new owner;
    private final Dialog dialog;

    OpenSettingsListener(CollageEditorActivity103new collageEditActivity, Dialog dialog) {
        this.owner = collageEditActivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
