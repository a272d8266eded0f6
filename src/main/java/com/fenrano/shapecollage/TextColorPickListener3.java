package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

class TextColorPickListener3
implements s {
    final EditorActivity activity;

    TextColorPickListener3(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        this.activity.textEditor.setTextColor(color);
    }
}
