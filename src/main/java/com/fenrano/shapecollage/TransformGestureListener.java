/*
 * Turns a multi-touch gesture into one transform step for a sticker view. onGestureStart records
 * the focus point and the span vector between the fingers. Each onGestureChange then measures
 * scale, rotation and movement against that starting state and passes a TransformState to
 * StickerTouchListener.move. onGestureStart must run first, because the change step reads the
 * fields it sets.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TransformGestureListener extends TransformListener {

    final StickerTouchListener owner;

    private float startX;
    private float startY;
    private AnglePointF startRotation = new AnglePointF();

    TransformGestureListener(StickerTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGestureStart(View view, TouchInfo info) {
        startX = info.getFocusX();
        startY = info.getFocusY();
        startRotation.set(info.getCurrentSpanVector());

        return true;
    }

    @Override
    public boolean onGestureChange(View view, TouchInfo info) {
        TransformState state = new TransformState(owner);
        // Each disabled transform gets its neutral value: scale 1, angle 0, movement 0.
        state.deltaScale = owner.isScaleEnabled ? info.getScaleFactor() : 1f;
        state.deltaAngle = (owner.isRotateEnabled ? AnglePointF.angleBetween(startRotation, info.getCurrentSpanVector()) : 0f);

        // Example: a start focus of (100, 100) and a current focus of (130, 90) give deltaX 30 and
        // deltaY -10.
        state.deltaX = owner.isTranslateEnabled ? info.getFocusX() - startX : 0f;
        state.deltaY = owner.isTranslateEnabled ? info.getFocusY() - startY : 0f;
        state.pivotX = startX;
        state.pivotY = startY;
        state.minimumScale = owner.minimumScale;
        state.maximumScale = owner.maximumScale;

        StickerTouchListener.move(view, state);

        return false;
    }
}
