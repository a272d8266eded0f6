/*
 * On click, starts the Text_Sticker activity from the given activity and then dismisses the dialog
 * this listener was built with.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartTextStickerListener implements View.OnClickListener {
    final OctaActivity activity;
    private final Dialog dialog;

    StartTextStickerListener(OctaActivity octaActivity, Dialog dialog) {
        this.activity = octaActivity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Text_Sticker.class);
        // The intent carries the flag value 32768 as passed to setFlags; the dialog is dismissed
        // only after the start request.
        intent.setFlags(32768);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
        AppUtils.showInterstitial();
    }
}
