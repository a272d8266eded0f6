/*
 * Writes the color confirmed in the picker to shared preferences, under a key chosen by the
 * activity's useSecondColor flag.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Saves the picked drawing color; the first color is also applied to the frame.
 */
class DrawColorPickerListener implements OnAmbilWarnaListener {

    final CollageEditActivity activity;
 private final SharedPreferences prefs;

    DrawColorPickerListener(CollageEditActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When useSecondColor is true the color goes to "color_2" and the collage view is not
        // touched; otherwise it goes to "color_1" and also becomes the view's draw color.
        if(activity.useSecondColor){
            SharedPreferences.Editor sEd = prefs.edit();
            sEd.putInt("color_2", color);
            // commit writes synchronously and returns only once the value is stored.
            sEd.commit();
        } else {
            SharedPreferences.Editor sEd = prefs.edit();
            sEd.putInt("color_1", color);
            sEd.commit();

            activity.collageView.setDrawColor(color);
        }
    }

    /**
     * Cancelling leaves both stored colors and the draw color as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
