/*
 * Click handler that closes its dialog and starts FilterEditActivity for result code 101, passing
 * the captured item's image path as the inputpath extra. It then calls AppUtils.showInterstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

 class OpenEditorClickListener6 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener6(CollageEditorActivity4 p, Dialog dialog, Object obj) {
        activity = p;
        this.dialog = dialog;
        item = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(activity, FilterEditActivity.class);
        // The stored item must be a CollageItem, or the cast throws.
        intent.putExtra("inputpath", ((CollageItem) this.item).getImagePath());
        this.activity.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
    }
}
