/*
 * Saves a picked color to shared preferences under a key chosen by the frame's isTextColorMode
 * flag; cancel does nothing.
 */
package com.bramerel.collage.newonline;

import android.content.SharedPreferences;

class DrawColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final C095175312FrameCreateB frame;
    private final SharedPreferences prefs;

    DrawColorPickerListener(C095175312FrameCreateB frame, SharedPreferences prefs) {
        this.frame = frame;
        this.prefs = prefs;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // In text color mode the color is only saved, under "color_2"; otherwise it is saved under
        // "color_1" and also set as frameView's draw color. commit() writes synchronously, and its
        // boolean result is not checked.
        if (frame.isTextColorMode) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_2", color);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("color_1", color);
            editor.commit();
            frame.frameView.setDrawColor(color);
        }
    }
}
