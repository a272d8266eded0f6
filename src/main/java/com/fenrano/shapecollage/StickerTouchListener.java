package com.fenrano.shapecollage;

import android.view.MotionEvent;
import android.view.View;

/** Lets the user drag the view it is set on with one finger, and scale and rotate it with two. */
class StickerTouchListener implements View.OnTouchListener {
    boolean isRotateEnabled = true;
    boolean isTranslateEnabled = true;
    boolean isScaleEnabled = true;
    float minimumScale = 0.5f;
    float maximumScale = 10.0f;
    private final TouchInfo touchInfo = new TouchInfo(new TransformGestureListener(this));
    private float prevX;
    private float prevY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchInfo.onTouchEvent(view, event);
        if (!isTranslateEnabled) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // the finger that stays down leads the drag
            int index = (action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) ? 1 : 0;
            prevX = event.getX(index);
            prevY = event.getY(index);
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            translate(view, event.getX() - prevX, event.getY() - prevY);
        }
        return true;
    }

    static void move(View view, TransformState state) {
        setPivot(view, state.pivotX, state.pivotY);
        translate(view, state.deltaX, state.deltaY);
        float scale = Math.max(state.minimumScale, Math.min(state.maximumScale, view.getScaleX() * state.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + state.deltaAngle);
    }

    /** Moves the view by a distance measured in its own (scaled, rotated) coordinates. */
    private static void translate(View view, float deltaX, float deltaY) {
        float[] delta = { deltaX, deltaY };
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    /** Scales and rotates about the fingers from now on, without moving what is on screen. */
    private static void setPivot(View view, float pivotX, float pivotY) {
        float[] before = { 0, 0 };
        view.getMatrix().mapPoints(before);
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        float[] after = { 0, 0 };
        view.getMatrix().mapPoints(after);
        view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
        view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
    }
}
