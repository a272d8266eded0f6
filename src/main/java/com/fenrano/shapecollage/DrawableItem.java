/*
 * Wraps a Drawable as a Sticker. The drawable's intrinsic size becomes both the item's size and
 * its drawing area, and draw paints it through the item's matrix, so moves, scales and turns
 * applied to that matrix show up on screen.
 */
package com.fenrano.shapecollage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableItem extends Sticker {

	  private Drawable drawable;
	  private Rect bounds;

	  public DrawableItem(Drawable drawable) {
	    this.drawable = drawable;
	    this.matrix = new Matrix();
	    // The bounds are fixed here, so the drawn area keeps the intrinsic size the drawable had
	    // at construction. A drawable with no intrinsic size reports -1, which gives an empty
	    // rectangle.
	    bounds = new Rect(0, 0, getWidth(), getHeight());
	  }

	  @Override
	  public Drawable getDrawable() {
	    return drawable;
	  }

	  @Override
	  public void draw(Canvas canvas) {
	    // Saving and restoring keeps the matrix from affecting whatever the canvas draws next.
	    canvas.save();
	    canvas.concat(matrix);
	    drawable.setBounds(bounds);
	    drawable.draw(canvas);
	    canvas.restore();
	  }

	  @Override
	  public int getWidth() {
	    return drawable.getIntrinsicWidth();
	  }

	  @Override
	  public int getHeight() {
	    return drawable.getIntrinsicHeight();
	  }

	  @Override
	  public void recycle() {
	    // After this the drawable is null, so draw, getWidth and getHeight must not be called
	    // again.
	    super.recycle();
	    if (drawable != null) {
	      drawable = null;
	    }
	  }
	}
