package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

/**
 * Applies the picked color to the edited text.
 */
class TextColorPickerListener2 implements s {
    final CollageEditActivity activity;

    TextColorPickerListener2(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog, int color) {
        activity.textEditor.setTextColor(color);
    }

    @Override
    public void a(k dialog) {
    }
}
