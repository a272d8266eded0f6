/*
 * Click handler that closes its dialog and launches PhotoPickerActivity for a result.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
    final CollageEditorActivity105new owner;
    private final Dialog dialog;

    OpenGalleryClickListener(CollageEditorActivity105new owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Request code 105 identifies this picker's result when it comes back to the owner.
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
