package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so it does not reach the views below.
class ConsumeTouchListener implements View.OnTouchListener {

    final CollageEditorActivity10 owner;

    ConsumeTouchListener(CollageEditorActivity10 owner) {
        this.owner = owner;
    }

    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true marks every event handled, so neither views underneath nor this view's
        // own click handling receive it.
        return true;
    }
}
