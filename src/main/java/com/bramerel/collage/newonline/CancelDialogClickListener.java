package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final FrameCreateB frame;
    private final Dialog dialog;

    CancelDialogClickListener(FrameCreateB frame, Dialog dialog) {
        this.frame = frame;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
