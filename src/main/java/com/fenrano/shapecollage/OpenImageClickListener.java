/*
 * Click handler that sends the chosen collage item's image path to the filter editor screen.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the dialog and opens the item's image in the filter editor.
 */
class OpenImageClickListener implements View.OnClickListener {

    final CollageEditActivity activity;

    private final Dialog dialog;

    private final Object item;

    OpenImageClickListener(CollageEditActivity activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, then the filter screen is launched.
        dialog.dismiss();
        Intent fe1 = new Intent(activity, FilterEditActivity.class);
        // item must be a CollageItem, or the cast throws ClassCastException.
        fe1.putExtra("inputpath", ((CollageItem) item).getImagePath());
        // Request code 101 lets the activity recognize this screen's result when it returns.
        activity.startActivityForResult(fe1, 101);
        AppUtils.showInterstitial();
    }
}
