/*
 * Click handler that closes the given dialog on the Heart_Circle screen without touching any
 * Heart_Circle state, unlike OpenTextStickerListener's button.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissTextStickerListener implements View.OnClickListener {
    final Heart_Circle heartCircle;
    private final Dialog dialog;

    DismissTextStickerListener(Heart_Circle heartCircle, Dialog dialog) {
        this.heartCircle = heartCircle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
