package com.fenrano.shapecollage;

import android.content.SharedPreferences;
import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

/**
 * Saves the picked drawing color; the first color is also applied to the frame.
 */
class DrawColorPickerListener implements s {

    final CollageEditActivity activity;
 private final SharedPreferences prefs;

    DrawColorPickerListener(CollageEditActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void a(k dialog, int color) {
        if(activity.useSecondColor){
            SharedPreferences.Editor sEd = prefs.edit();
            sEd.putInt("color_2", color);
            sEd.commit();
        } else {
            SharedPreferences.Editor sEd = prefs.edit();
            sEd.putInt("color_1", color);
            sEd.commit();

            activity.customFrameView.setDrawColor(color);
        }
    }

    @Override
    public void a(k dialog) {

    }
}
