package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

/**
 * Stores the picked color and applies it as the text shadow.
 */
class ShadowColorPickerListener implements s {
    final CollageEditActivity activity;

    ShadowColorPickerListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog, int color) {
        activity.textShadowColor = color;
        activity.textEditor.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void a(k dialog) {
    }
}
