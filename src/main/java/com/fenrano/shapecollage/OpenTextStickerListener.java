/*
 * Click handler that leaves the Heart_Circle dialog for the Text_Sticker screen. It starts that
 * activity, then dismisses the dialog and shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenTextStickerListener implements View.OnClickListener {
    final Heart_Circle heartCircle;
    private final Dialog dialog;

    OpenTextStickerListener(Heart_Circle heartCircle, Dialog dialog) {
        this.heartCircle = heartCircle;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Intent j = new Intent(heartCircle, Text_Sticker.class);
        // setFlags replaces every flag on the intent, so this one flag is the only one set.
        j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        heartCircle.startActivity(j);
        dialog.dismiss();
        AppUtils.showInterstitial();

    }
}
