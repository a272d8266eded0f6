package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {
    final CollageEditorActivity11 activity;

    TouchConsumeListener(CollageEditorActivity11 collageEditorActivity11) {
        activity = collageEditorActivity11;
    }

    // Swallows every touch so it does not reach the views underneath
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true claims the whole gesture, so its later events also land here.
        return true;
    }
}
