/*
 * Click handler that closes its dialog and opens FilterEditActivity for the collage item's image.
 * The image path goes in the "inputpath" extra.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener8 implements View.OnClickListener {
    final CollageEditorActivity105new owner;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener8(CollageEditorActivity105new owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, FilterEditActivity.class);
        intent.putExtra("inputpath", ((CollageItem) this.item).getImagePath());
        // Request code 101 lets the owner match the result when FilterEditActivity returns. An
        // interstitial is then requested through AppUtils.
        this.owner.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
    }
}
