/*
 * A touch listener tied to a CardTextActivity that blocks touch input on whatever view it is set
 * on.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/* Consumes every touch event without acting on it.
 */

class NoOpTouchListener implements View.OnTouchListener {

    final CardTextActivity panel;

    NoOpTouchListener(CardTextActivity stickerpanel) {
        this.panel = stickerpanel;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as handled, so the view's own onTouchEvent does not run.
        return true;
    }
}
