package com.bramerel.collage.newonline;

import android.content.SharedPreferences;

class DrawColorPickerListener implements yuku.ambilwarna.s {

    final FrameCreateB frame;
    private final SharedPreferences prefs;

    DrawColorPickerListener(FrameCreateB frame, SharedPreferences prefs) {
        this.frame = frame;
        this.prefs = prefs;
    }

    @Override
    public void a(yuku.ambilwarna.k dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.k dialog, int color) {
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
