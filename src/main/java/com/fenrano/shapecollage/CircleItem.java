/*
 * A drawable sticker that can also paint a circle at its stored centre and radius with a caller's
 * paint, then draw the drawable on top.
 */
package com.fenrano.shapecollage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CircleItem extends DrawableItem {

    private float x;
    private float y;
    private float radius = 30;
    private float strokeWidth = 10;

    public CircleItem(Drawable drawable) {
      super(drawable);
    }

    /**
     * The circle uses raw canvas coordinates, while the drawable is drawn through the item's
     * matrix.
     */
    public void drawOverlay(Canvas canvas, Paint paint) {
      canvas.drawCircle(x, y, radius, paint);
      super.draw(canvas);
    }

    public float getX() {
      return x;
    }

    public void setX(float x) {
      this.x = x;
    }

    public float getY() {
      return y;
    }

    public void setY(float y) {
      this.y = y;
    }

    public float getRadius() {
      return radius;
    }
  }
