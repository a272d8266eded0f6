package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class ShadowColorPickListener4
implements s {
    final EditorActivity activity;

    ShadowColorPickListener4(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        this.activity.shadowColor = color;
        this.activity.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
