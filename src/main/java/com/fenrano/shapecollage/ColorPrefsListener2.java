/*
 * Color picker callback that saves the chosen color to shared preferences under one of two keys,
 * picked by the activity's pickingShadowColor flag. Only in the non-shadow case is the color also
 * set as the collage view's draw color.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

class ColorPrefsListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity4 activity;
    private final SharedPreferences preferences;

    ColorPrefsListener2(CollageEditorActivity4 p, SharedPreferences prefs) {
        activity = p;
        preferences = prefs;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The shadow case stores the color under color_2 and returns early, so the draw color
        // stays unchanged.
        if (activity.pickingShadowColor) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            editor.commit();
            return;
        }

        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putInt("color_1", color);
        editor2.commit();
        activity.collageView.setDrawColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
