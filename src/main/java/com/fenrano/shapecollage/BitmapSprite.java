/*
 * A bitmap placed around an origin point, with a rectangle for hit tests, a matrix translated to
 * that rectangle's corner, and a draw position centred on the origin. The constructor fixes all of
 * these from the bitmap size, so later changes to bitmap or origin do not move them.
 */
package com.fenrano.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class BitmapSprite {
	public Bitmap bitmap;
	public RectF bounds;
	public float originX = 0;
	public float originY = 0;
	public Matrix matrix;
	public Matrix savedMatrix;
	public float scale = 1.0f;
	public Boolean visible;
	public int layer;
	public int zOrder;
	public boolean dirty;
	public float drawLeft;
	public float drawTop;
	public float left;
	public float top;
	public float right;
	public float bottom;
	private Paint paint;
	//create a new BitmapSprite with a bitmap and an origin
	public BitmapSprite(Bitmap bmp, float originX, float originY)
	{
		this.bounds = new RectF();
		this.matrix = new Matrix();
		this.savedMatrix = new Matrix();
		this.scale = 1.0f;
		this.visible = false;
		this.paint = new Paint();
		this.layer = 0;
		this.zOrder = 0;
		this.dirty = false;
		this.bitmap = bmp;
		this.originX = originX;
		this.originY = originY;
		// Bounds reach a full bitmap size on each side of the origin, e.g. a 100x60 bitmap at
		// (200,200) gives 100..300 by 140..260, twice the drawn area.
		this.left = originX - bitmap.getWidth();
		this.top = originY - bitmap.getHeight();
		this.right = originX + bitmap.getWidth();
		this.bottom = originY + bitmap.getHeight();
		this.bounds.set(left, top, right, bottom);
		
		// Half sizes here centre the drawn image on the origin.
		this.drawLeft = originX - bitmap.getWidth() / 2.0f;
		this.drawTop = originY - bitmap.getHeight() / 2.0f;
	    this.updateMatrix();
	}
  
	public void updateMatrix()
	{
		this.matrix.reset();
		this.matrix.postTranslate(this.left, this.top);
	}

	public void draw(Canvas canvas) {
		this.paint.setAntiAlias(true);
		canvas.save();
		canvas.drawBitmap(this.bitmap, this.drawLeft, this.drawTop, this.paint);
		canvas.restore();
	}
	public Boolean containsPoint(float x, float y) {
	    return this.bounds.contains(x, y);
	}
}
