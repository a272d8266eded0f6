/*
 * Sends a collage item's image to FilterEditActivity. The dialog is closed and the item's image
 * path goes into the inputpath extra. The editor then starts for a result with request code 101,
 * and an interstitial is requested through AppUtils.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener2(CollageEditorActivity2 activity2, Dialog dlg, Object item) {
        this.activity = activity2;
        this.dialog = dlg;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Intent editIntent = new Intent(this.activity, FilterEditActivity.class);
        // item must be a CollageItem, or this cast throws ClassCastException.
        editIntent.putExtra("inputpath", ((CollageItem) this.item).getImagePath());
        this.activity.startActivityForResult(editIntent, 101);
        AppUtils.showInterstitial();
    }
}
