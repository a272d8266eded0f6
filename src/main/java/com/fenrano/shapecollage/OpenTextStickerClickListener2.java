/*
 * Click handler that starts the Text_Sticker screen, then dismisses the dialog it was given and
 * calls AppUtils.showInterstitial.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenTextStickerClickListener2 implements View.OnClickListener {
    final TriangleActivity activity;
    private final Dialog dialog;

    OpenTextStickerClickListener2(TriangleActivity triangleActivity, Dialog dialog){
        this.activity = triangleActivity;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Intent intent = new Intent(activity, Text_Sticker.class);
        // setFlags replaces any flags already on the intent with this single value, unlike
        // addFlags.
        intent.setFlags(32768);
        activity.startActivity(intent);
        dialog.dismiss();
        AppUtils.showInterstitial();
    }
}
