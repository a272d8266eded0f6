/*
 * Keeps an ordered list of stickers drawn over the child photo views, one of which may be the
 * selected sticker with its frame and buttons. At a finger down, hitMode picks a TouchMode and the
 * sticker's matrix is copied into downMatrix. Each move then rebuilds the matrix from that copy
 * plus the whole offset, scale or turn since the gesture began. On release, touchUp reports the
 * outcome to the listener: a delete, a tap or drag told apart by the touch slop, or the end of a
 * zoom.
 */
package com.fenrano.shapecollage;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The editors' picture: the photo views inside it, the stickers drawn over them.
 * A touch on a sticker selects and drags it, two fingers scale and rotate it; the selected
 * sticker shows its frame with a delete button (top left) and a scale/rotate button (bottom right).
 * Locked, it shows no frame and ignores touches, so the editors capture it with draw(Canvas).
 */
public class StickerView extends FrameLayout {
    /**
     * Drawing order: later stickers are drawn over earlier ones, which is why findSticker searches
     * from the end.
     */
    private final List<Sticker> stickers = new ArrayList<Sticker>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker's matrix at the start of the gesture; moves always start again from
     * this copy, so each event applies the total change so far rather than adding small steps.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Pivot for scaling and rotating: the sticker's centre for the button, or the two fingers'
     * midpoint when the second finger went down; it stays fixed for the rest of the gesture.
     */
    private final PointF midPoint = new PointF();
    private final float iconRadius;
    private final int touchSlop;
    /**
     * The selected sticker, or null when none is selected; only this one gets a frame, and only
     * its buttons can be hit.
     */
    private Sticker handlingSticker;
    private TouchMode currentMode = TouchMode.NONE;
    private boolean locked;
    private boolean constrained;
    private StickerEventListener4 listener;
    private float downX;
    private float downY;
    /**
     * Distance and angle in degrees between the gesture's two reference points when the zoom
     * began; moveSticker compares against them.
     */
    private float oldDistance;
    private float oldRotation;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Twelve density-independent pixels turned into pixels, e.g. density 2 gives a 24 px
        // button radius and a 48 px hit distance in hitMode.
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2);
        iconPaint.setColor(Color.DKGRAY);
        iconPaint.setStrokeWidth(3);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Redrawn because whether the frame shows depends on locked.
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // Read only while dragging, in moveSticker.
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerEventListener4 listener) {
        this.listener = listener;
    }

    /** Adds the sticker in the middle, half as big as the view, and selects it. */
    public void addSticker(Sticker sticker) {
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        // When the view is not laid out yet or the sticker has no size, the matrix stays the
        // identity, so the sticker sits at the top left at its own size.
        if (getWidth() > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            // The longer sticker side becomes half the view's shorter side; e.g. view 1000x800 and
            // sticker 400x200 give 800 / 2 / 400 = 1.0, then a shift of (1000 - 400) / 2 = 300 and
            // (800 - 200) / 2 = 300 centres it.
            float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        }
        // Appended, so the new sticker is drawn on top and is the first one findSticker finds.
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** Removes every sticker (Text_Sticker's double tap). */
    public void clear() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    public void selectSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so every sticker appears over the photos.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || handlingSticker == null) {
            return;
        }
        // Four x,y pairs; the outline joins corners 0-1, 0-2, 1-3 and 2-3, so corner 0 (delete
        // button) and corner 3 (scale button) are opposite.
        float[] c = handlingSticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
        canvas.drawCircle(c[6], c[7], iconRadius, iconPaint);
        // The paint is shared, so it is switched to white for the cross and set back afterwards;
        // otherwise the next frame's circles would be white.
        iconPaint.setColor(Color.WHITE);
        float d = iconRadius / 2;
        canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, iconPaint);
        canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, iconPaint);
        iconPaint.setColor(Color.DKGRAY);
    }

    /** Takes the touches that start on a sticker or a button from the photo views inside. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a finger down on a sticker or a button is taken; every other touch goes on to the
        // photo views.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && hitMode(event.getX(), event.getY()) != TouchMode.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // While locked, the touch gets only FrameLayout's default handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            currentMode = hitMode(downX, downY);
            // A tap on empty space clears the selection; returning false on the down means this
            // view gets no more events of the gesture.
            if (currentMode == TouchMode.NONE) {
                handlingSticker = null;
                invalidate();
                return false;
            }
            if (currentMode == TouchMode.DRAG) {
                // The topmost sticker under the finger becomes the selected one, which can differ
                // from the one selected before.
                handlingSticker = findSticker(downX, downY);
            } else if (currentMode == TouchMode.ZOOM_WITH_ICON) {
                // Button zoom measures from the sticker's centre to the finger, so turning the
                // finger around the centre rotates the sticker.
                PointF center = handlingSticker.getMappedCenter();
                startZoom(center.x, center.y, downX, downY);
                midPoint.set(center);
            }
            // Copied for every mode, before the first move.
            downMatrix.set(handlingSticker.getMatrix());
            invalidate();
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            // Only the second finger starts a two-finger zoom; a third one changes nothing.
            if (handlingSticker != null && event.getPointerCount() == 2) {
                startZoom(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                downMatrix.set(handlingSticker.getMatrix());
                currentMode = TouchMode.ZOOM_WITH_TWO_FINGER;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (handlingSticker != null) {
                // After a finger lifts the mode is NONE, and moveSticker then changes nothing
                // until the gesture ends.
                moveSticker(event);
                invalidate();
            }
            break;
        case MotionEvent.ACTION_POINTER_UP:
            // A two-finger zoom is reported as finished as soon as one finger lifts; setting NONE
            // stops the finger still down from dragging the sticker.
            if (currentMode == TouchMode.ZOOM_WITH_TWO_FINGER && listener != null) {
                listener.onStickerEvent4(handlingSticker);
            }
            currentMode = TouchMode.NONE;
            break;
        case MotionEvent.ACTION_UP:
            touchUp(event);
            break;
        }
        return true;
    }

    private void startZoom(float x0, float y0, float x1, float y1) {
        // E.g. points (0, 0) and (30, 40) give a distance of 50 and an angle of about 53.13
        // degrees.
        oldDistance = (float) Math.hypot(x1 - x0, y1 - y0);
        oldRotation = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }

    private void moveSticker(MotionEvent event) {
        Matrix matrix = handlingSticker.getMatrix();
        if (currentMode == TouchMode.DRAG) {
            matrix.set(downMatrix);
            // The whole offset of the finger from where it went down.
            matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            if (constrained) {
                // keep the sticker's centre inside the picture
                PointF center = handlingSticker.getMappedCenter();
                // Clamps the centre after the move; e.g. width 1000 and a centre at x = 1050
                // shifts the sticker by -50, back to the edge.
                matrix.postTranslate(Math.max(0, Math.min(getWidth(), center.x)) - center.x,
                        Math.max(0, Math.min(getHeight(), center.y)) - center.y);
            }
        } else if (currentMode == TouchMode.ZOOM_WITH_ICON
                || (currentMode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1)) {
            boolean icon = currentMode == TouchMode.ZOOM_WITH_ICON;
            // Button zoom uses the fixed centre and finger 0; two-finger zoom uses finger 0 and
            // finger 1.
            float x0 = icon ? midPoint.x : event.getX(0);
            float y0 = icon ? midPoint.y : event.getY(0);
            float x1 = event.getX(icon ? 0 : 1);
            float y1 = event.getY(icon ? 0 : 1);
            // Ratio of the current to the starting distance; e.g. 50 growing to 100 doubles the
            // sticker.
            float scale = (float) Math.hypot(x1 - x0, y1 - y0) / oldDistance;
            float rotation = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0)) - oldRotation;
            matrix.set(downMatrix);
            // Scale and then rotate about the fixed pivot, both applied to the starting copy.
            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
            matrix.postRotate(rotation, midPoint.x, midPoint.y);
        }
    }

    private void touchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        // Deletion happens on release, not on press; the listener is told after the sticker is
        // removed.
        if (currentMode == TouchMode.DELETE) {
            stickers.remove(sticker);
            handlingSticker = null;
            if (listener != null) {
                listener.onStickerEvent2(sticker);
            }
        } else if (currentMode == TouchMode.DRAG && listener != null) {
            // Only where the finger ended counts: ending within the touch slop of the down point
            // is a tap, anything further a finished drag.
            if (Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                listener.onStickerEvent1(sticker);
            } else {
                listener.onStickerEvent3(sticker);
            }
        } else if (currentMode == TouchMode.ZOOM_WITH_ICON && listener != null) {
            listener.onStickerEvent4(sticker);
        }
        currentMode = TouchMode.NONE;
        invalidate();
    }

    /**
     * The selected sticker's buttons win over any sticker beneath them, and the delete button is
     * tested before the scale button.
     */
    private TouchMode hitMode(float x, float y) {
        if (handlingSticker != null) {
            float[] c = handlingSticker.getMappedCorners();
            if (Math.hypot(c[0] - x, c[1] - y) <= iconRadius * 2) {
                return TouchMode.DELETE;
            }
            if (Math.hypot(c[6] - x, c[7] - y) <= iconRadius * 2) {
                return TouchMode.ZOOM_WITH_ICON;
            }
        }
        return findSticker(x, y) != null ? TouchMode.DRAG : TouchMode.NONE;
    }

    /** The topmost sticker under the point. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            // contains2 is the sticker's own hit test against the view's coordinates.
            if (stickers.get(i).contains2(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
