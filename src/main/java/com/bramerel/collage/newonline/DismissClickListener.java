/*
 * Closes the dialog passed in when its view is clicked, and leaves the editor unchanged.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;
    private final Dialog dialog;

    DismissClickListener(CollageFrameCreate frame, Dialog dialog) {
        this.frame = frame;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
