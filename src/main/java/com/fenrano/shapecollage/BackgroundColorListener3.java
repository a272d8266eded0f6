/*
 * Applies the color chosen in an AmbilWarna picker to the activity's saveLayout background.
 * Cancelling the picker sets the background to 0, a fully transparent color.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OctaActivity activity;

    BackgroundColorListener3(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
        this.activity.saveLayout.setBackgroundColor(0);
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        this.activity.saveLayout.setBackgroundColor(color);
    }
}
