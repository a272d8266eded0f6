/*
 * Opens the Text_Sticker screen, dismisses the dialog it was given, then calls
 * AppUtils.showInterstitial.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

// Opens the text sticker screen
class OpenTextStickerClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;
    private final Dialog dialog;

    OpenTextStickerClickListener(Star_Message_Cross a, Dialog d) {
        cross = a;
        dialog = d;
    }

    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        Intent t = new Intent(cross, Text_Sticker.class);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, written as a literal.
        t.setFlags(32768);
        cross.startActivity(t);
        // The dialog is dismissed after startActivity, so it closes as the new screen opens.
        dialog.dismiss();
        AppUtils.showInterstitial();
    }
}
