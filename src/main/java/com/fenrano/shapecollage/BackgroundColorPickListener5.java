package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class BackgroundColorPickListener5
implements s {
    final EditorActivity activity;

    BackgroundColorPickListener5(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        this.activity.bgColor = color;
        this.activity.textEditor.setBackgroundColor(color);
    }
}
