package com.fenrano.shapecollage;

import yuku.ambilwarna.k;
import yuku.ambilwarna.s;

//Text Color Picked Listener
class TextColorPickedListener implements s {
    final CollageEditorActivity11 activity;

    TextColorPickedListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void a(k dialog) {
    }

    @Override
    public void a(k dialog, int color) {
        activity.captionInput.setTextColor(color);
    }
}
