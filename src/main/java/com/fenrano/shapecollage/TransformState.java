package com.fenrano.shapecollage;

/** One step of a gesture, applied to a view by StickerTouchListener.move. */
class TransformState {
    final StickerTouchListener owner;
    float deltaX;
    float deltaY;
    float deltaScale;
    float deltaAngle;
    float pivotX;
    float pivotY;
    float minimumScale;
    float maximumScale;

    TransformState(StickerTouchListener owner) {
        this.owner = owner;
    }
}
