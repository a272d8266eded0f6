package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements android.view.View.OnClickListener {

    final CollageFrameCreateL owner;
    private final Dialog dialog;

    DismissDialogClickListener2(CollageFrameCreateL activity, Dialog shownDialog) {
        owner = activity;
        dialog = shownDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
