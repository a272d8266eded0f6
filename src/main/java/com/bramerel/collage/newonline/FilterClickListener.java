/*
 * Sends the selected collage photo to FilterEditActivity for filtering.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.FilterEditActivity;

class FilterClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;
    private final Dialog dialog;
    private final Object item;

    FilterClickListener(CollageFrameCreate frame, Dialog dialog, Object item) {
        this.frame = frame;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the new activity starts, so it is not left open behind it.
        dialog.dismiss();
        Intent intent = new Intent(frame, FilterEditActivity.class);
        // item is cast to CollageItem, so any other object here throws ClassCastException.
        intent.putExtra("inputpath", ((CollageItem) item).getImagePath());
        // Request code 101 identifies this result when it returns to the editor activity.
        frame.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
    }
}
