/*
 * Closes the dialog and opens FilterEditActivity with the selected item's image path as the
 * "inputpath" extra, awaiting its result under request code 101, then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener3 implements View.OnClickListener {
    final CollageEditorActivity103new owner;
    private final Dialog dialog;
    private final Object selectedImage;

    OpenEditorListener3(CollageEditorActivity103new collageEditActivity, Dialog dialog, Object obj) {
        this.owner = collageEditActivity;
        this.dialog = dialog;
        this.selectedImage = obj;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.owner, FilterEditActivity.class);
        // The stored object is cast to CollageItem, so it must be one or the click throws
        // ClassCastException.
        intent.putExtra("inputpath", ((CollageItem) this.selectedImage).getImagePath());
        this.owner.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
    }
}
