/*
 * Click handler that closes its dialog, opens the filter editor on the selected item's image with
 * request code 101, and then calls AppUtils.showInterstitial.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.FilterEditActivity;
import com.fenrano.shapecollage.CollageItem;

class OpenImageEditorClickListener implements android.view.View.OnClickListener {

    final C095175312FrameCreateL owner;
    private final Dialog dialog;
    private final Object item;

    OpenImageEditorClickListener(C095175312FrameCreateL activity, Dialog shownDialog, Object selectedItem) {
        owner = activity;
        dialog = shownDialog;
        item = selectedItem;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(owner, FilterEditActivity.class);
        // The stored item must be a CollageItem, since it is cast here. Its image path is passed
        // to the editor in the "inputpath" extra.
        intent.putExtra("inputpath", ((CollageItem)item).getImagePath());
        owner.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
    }
}
