/*
 * Color picker callbacks that set the background color of the activity's saveLayout to the picked
 * color when the user confirms.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TriangleActivity activity;

    BackgroundColorPickerListener4(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog colorPickerDialog, int colorValue) {
        activity.saveLayout.setBackgroundColor(colorValue);
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel(AmbilWarnaDialog dialog) {
        // Cancelling does not keep the old color; it sets color 0, which is fully transparent in
        // Android's ARGB packing.
        activity.saveLayout.setBackgroundColor(0);
    }
}
