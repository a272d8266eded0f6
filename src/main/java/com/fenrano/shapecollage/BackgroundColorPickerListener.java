package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

/**
 * Stores the picked color and applies it as the text background.
 */
class BackgroundColorPickerListener implements s {
    final CollageEditActivity activity;

    BackgroundColorPickerListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog, int color) {
        activity.textBackColor = color;
        activity.textEditor.setBackgroundColor(color);
    }

    @Override
    public void a(k dialog) {
    }
}
