/*
 * Gets every touch event of a view from its owner. When the second finger goes down it reads both
 * fingers and asks the listener whether to follow the gesture. While following, each move with two
 * or more fingers reads them again and calls onGestureChange. Any finger lifting, or a cancel,
 * ends it, and only a new second finger can start it again.
 */
package com.fenrano.shapecollage;

import android.view.MotionEvent;
import android.view.View;

/** Follows two fingers on a view: their focus and the vector between them in the view's coordinates, and how much the span grew. */
class TouchInfo {
    private final TransformListener listener;
    private final AnglePointF currentSpanVector = new AnglePointF();
    private boolean inProgress;
    private float focusX;
    private float focusY;
    private float previousSpan;
    private float currentSpan;

    TouchInfo(TransformListener listener) {
        this.listener = listener;
    }

    void onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_POINTER_DOWN:
            if (event.getPointerCount() == 2) {
                read(view, event);
                previousSpan = currentSpan;
                // The listener's answer decides whether the moves are followed; false means the
                // rest of this gesture is ignored.
                inProgress = listener.onGestureStart(view, this);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (inProgress && event.getPointerCount() >= 2) {
                // The old span is saved before read replaces it, so getScaleFactor gives this
                // move's change against the last one; e.g. 100 to 120 gives 1.2.
                previousSpan = currentSpan;
                read(view, event);
                listener.onGestureChange(view, this);
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            inProgress = false;
            break;
        }
    }

    private void read(View view, MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        currentSpanVector.set(x1 - x0, y1 - y0);
        // the span on screen: the view's own coordinates shrink as the view grows
        currentSpan = (float) Math.hypot(x1 - x0, y1 - y0) * view.getScaleX();
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    AnglePointF getCurrentSpanVector() {
        return currentSpanVector;
    }

    float getScaleFactor() {
        // 1, meaning no change, when there is no earlier span, e.g. both fingers on one point.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }
}
