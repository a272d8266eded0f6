/*
 * Receives the colour chosen in an AmbilWarna picker dialog, stores it on the OctaActivity and
 * re-tints the current frame with it; cancelling the picker changes nothing.
 */
package com.fenrano.shapecollage;

class ColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final OctaActivity activity;

    ColorPickListener(OctaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog, int color) {
        activity.bgColor = color;
        // The mask index is re-read from preferences so the frame looked up below matches the
        // stored choice.
        activity.maskIndex = activity.prefs.getInt("maskview", 0);
        activity.applyTint(activity.bgColor, activity.frameRes[activity.maskIndex]);
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog colorPickerDialog) {
    }
}
