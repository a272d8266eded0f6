/*
 * Opens the filter editor for the chosen collage item's image, passing its path as the inputpath
 * extra and waiting for a result under request code 101.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EditImageClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Dialog dialog;
    private final Object item;

    EditImageClickListener(CollageEditorActivity7 activity, Dialog dialog, Object item) {
        this.editor = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(editor, FilterEditActivity.class);
        
        // item must be a CollageItem; any other object makes this cast throw.
        intent.putExtra("inputpath", ((CollageItem)item).getImagePath());
        editor.startActivityForResult(intent, 101);

        // The interstitial is requested after the activity start has been issued.
        AppUtils.showInterstitial();
    }
}
