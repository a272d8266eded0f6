package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

//Shadow Color Picked Listener
class ShadowColorPickedListener2 implements s {
    final CollageEditorActivity11 activity;

    ShadowColorPickedListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        activity.shadowColor = color;
        activity.captionInput.setShadowLayer(0.01f, -3, 3, color);
    }
}
