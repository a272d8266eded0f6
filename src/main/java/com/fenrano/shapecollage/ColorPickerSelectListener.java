/*
 * Color picker callback that stores the chosen color on the activity and applies it as a color
 * filter to the frame picked by the saved mask index; cancel does nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TriangleActivity activity;

    ColorPickerSelectListener(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk(AmbilWarnaDialog colorPickerDialog, int colorValue) {
        activity.colorPickerColor = colorValue;
        // maskview is re-read from prefs, defaulting to 0, and indexes frameIds, so it must stay
        // within that array's bounds.
        activity.maskIndex = activity.prefs.getInt("maskview", 0);
        activity.applyColorFilter(activity.colorPickerColor, activity.frameIds[activity.maskIndex]);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
