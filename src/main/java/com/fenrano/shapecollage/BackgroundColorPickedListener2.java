package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

//Background Color Picked Listener
class BackgroundColorPickedListener2 implements s {
    final CollageEditorActivity11 activity;

    BackgroundColorPickedListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        activity.textBackColor = color;
        activity.captionInput.setBackgroundColor(color);
    }
}
