/*
 * Dismisses the dialog and opens PhotoPickerActivity for a result, which comes back to the host
 * under request code 105.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PickPhotoClickListener implements
        View.OnClickListener {

    private final Dialog dialog;
    final CollageEditorActivity5 host;

    PickPhotoClickListener(CollageEditorActivity5 host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent1 = new Intent(host,
                PhotoPickerActivity.class);

        host.startActivityForResult(intent1, 105);
    }

}
