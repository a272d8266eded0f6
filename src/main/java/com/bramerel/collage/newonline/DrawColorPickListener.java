/*
 * Receives the color picked in an AmbilWarna dialog and saves it to shared preferences. The
 * owner's editingBackColor flag decides which of two keys gets it.
 */
package com.bramerel.collage.newonline;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateL owner;
    private final SharedPreferences prefs;

    DrawColorPickListener(C095175312FrameCreateL activity, SharedPreferences preferences) {
        owner = activity;
        prefs = preferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // When editingBackColor is true, the color goes only to "color_2". Otherwise it goes to
        // "color_1" and also becomes the frame view's draw color right away.
        if (owner.editingBackColor) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", color);
            editor.commit();
            owner.frameView.setDrawColor(color);
        }
    }
}
