/*
 * Closes the dialog it was built with when its view is clicked, and touches nothing in the editor.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;
    private final Dialog dialog;

    CancelClickListener(CollageFrameCreate frame, Dialog dialog) {
        this.frame = frame;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
