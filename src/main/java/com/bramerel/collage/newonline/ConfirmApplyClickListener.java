package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.view.View;

class ConfirmApplyClickListener implements android.view.View.OnClickListener {

    final CollageFrameCreateL owner;
    private final Dialog dialog;
    private final Object tag;

    ConfirmApplyClickListener(CollageFrameCreateL activity, Object item, Dialog confirmDialog) {
        owner = activity;
        tag = item;
        dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        owner.frameView.removeItem(tag);
        owner.frameView.invalidate();
        dialog.dismiss();
    }
}
