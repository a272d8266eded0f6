package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener2 implements android.view.View.OnClickListener {

    final CollageFrameCreateL owner;
    private final Dialog dialog;

    CancelDialogClickListener2(CollageFrameCreateL activity, Dialog shownDialog) {
        owner = activity;
        dialog = shownDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
